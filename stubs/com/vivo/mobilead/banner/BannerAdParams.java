// Stand-in for the vivo ad SDK: a banner request and its refresh interval.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams extends AdParams {

    private final int refreshIntervalSeconds;

    BannerAdParams(String positionId, int refreshIntervalSeconds) {
        super(positionId, 0);
        this.refreshIntervalSeconds = refreshIntervalSeconds;
    }

    public int getRefreshIntervalSeconds() {
        return refreshIntervalSeconds;
    }

    public static class Builder extends AdParams.Builder {

        private int refreshIntervalSeconds;

        public Builder(String positionId) {
            super(positionId);
        }

        public Builder setRefreshIntervalSeconds(int refreshIntervalSeconds) {
            this.refreshIntervalSeconds = refreshIntervalSeconds;
            return this;
        }

        @Override
        public BannerAdParams build() {
            return new BannerAdParams(positionId, refreshIntervalSeconds);
        }
    }
}
