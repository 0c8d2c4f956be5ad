// Stand-in for the vivo ad SDK: the unified interstitial, which the game only declares.
package com.vivo.mobilead.unified.interstitial;

public class UnifiedVivoInterstitialAd {
}
