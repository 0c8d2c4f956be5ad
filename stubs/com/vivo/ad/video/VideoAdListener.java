// Stand-in for the vivo ad SDK: what a reward video reports.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();
    void onAdFailed(String msg);
    void onFrequency();
    void onVideoCached();
    void onVideoStart();
    void onVideoCompletion();
    void onVideoError(String msg);
    void onNetError(String msg);
    void onRewardVerify();
    void onVideoClose(int position);
    void onVideoCloseAfterComplete();
}
