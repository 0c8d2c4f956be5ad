// Stand-in for the vivo ad SDK: a plain interstitial request.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.unified.base.AdParams;

public class InterstitialAdParams extends AdParams {

    InterstitialAdParams(String positionId) {
        super(positionId, 0);
    }

    public static class Builder extends AdParams.Builder {

        public Builder(String positionId) {
            super(positionId);
        }

        @Override
        public InterstitialAdParams build() {
            return new InterstitialAdParams(positionId);
        }
    }
}
