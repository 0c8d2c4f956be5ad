// Stand-in for the vivo ad SDK: the unified reward video, which the game only declares.
package com.vivo.mobilead.unified.reward;

public class UnifiedVivoRewardVideoAd {
}
