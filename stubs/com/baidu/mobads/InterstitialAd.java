// Stand-in for the Baidu ad SDK's interstitial, which no registry serves: a load is ready at once.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd
{
  InterstitialAdListener listener;

  /**
   * Ignores both arguments, unlike the SDK, which needs adPlaceId.
   */
  public InterstitialAd(Context context, String adPlaceId)
  {
  }

  public void setListener(InterstitialAdListener adListener)
  {
    this.listener = adListener;
  }

  public void loadAd()
  {
    this.listener.onAdReady();
  }

  public void showAd(Activity activity)
  {
    this.listener.onAdPresent();
  }
}
