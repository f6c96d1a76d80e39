/*
 * Bridges interstitial ad callbacks to the activity: when an ad is ready the activity shows it,
 * and after each dismissal another ad is loaded, so one is prepared again; click, failure and
 * present events are ignored.
 */
package momo.locationcalculator;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

class AdListener
  implements InterstitialAdListener
{
  final MainActivity activity;

  AdListener(MainActivity mainActivity)
  {
    this.activity = mainActivity;
  }

  public void onAdClick(InterstitialAd ad)
  {
  }

  public void onAdDismissed()
  {
    this.activity.interstitialAd.loadAd();
  }

  public void onAdFailed(String reason)
  {
  }

  public void onAdPresent()
  {
  }

  public void onAdReady()
  {
    this.activity.showInterstitialAd();
  }
}
