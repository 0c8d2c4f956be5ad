// Stand-in for the vivo ad SDK: a reward video request.
package com.vivo.mobilead.video;

import com.vivo.mobilead.unified.base.AdParams;

public class VideoAdParams extends AdParams {

    VideoAdParams(String positionId) {
        super(positionId, 0);
    }

    public static class Builder extends AdParams.Builder {

        public Builder(String positionId) {
            super(positionId);
        }

        @Override
        public VideoAdParams build() {
            return new VideoAdParams(positionId);
        }
    }
}
