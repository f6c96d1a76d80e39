// Stand-in for the Baidu ad SDK's listener, which no registry serves.
package com.baidu.mobads;

public interface InterstitialAdListener
{
  void onAdClick(InterstitialAd ad);

  void onAdDismissed();

  void onAdFailed(String reason);

  void onAdPresent();

  void onAdReady();
}
