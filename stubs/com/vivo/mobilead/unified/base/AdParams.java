// Stand-in for the vivo ad SDK: an ad request; an empty position id never fills.
package com.vivo.mobilead.unified.base;

public class AdParams {

    private final String positionId;
    private final int videoPolicy;

    protected AdParams(String positionId, int videoPolicy) {
        this.positionId = positionId;
        this.videoPolicy = videoPolicy;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {

        protected final String positionId;
        private int videoPolicy;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            this.videoPolicy = videoPolicy;
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId, videoPolicy);
        }
    }
}
