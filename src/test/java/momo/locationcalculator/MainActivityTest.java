/*
 * Robolectric tests that drive MainActivity through its views and wait for calculations by idling
 * the main looper until the result field fills. They cover the missing-field toast, kilometre and
 * mile searches, copy and map, and the ad show-and-reload cycle.
 */
package momo.locationcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.widget.EditText;

import momo.LocationCalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
  /**
   * JUnit makes a new instance per test, so each test gets a fresh activity and shows starts at 0.
   */
  final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
  int shows;

  void type(int id, String text)
  {
    ((EditText)this.activity.findViewById(id)).setText(text);
  }

  void click(int id)
  {
    this.activity.findViewById(id).performClick();
  }

  int image(int buttonId)
  {
    return shadowOf(this.activity.findViewById(buttonId).getBackground()).getCreatedFromResId();
  }

  void type(String... texts)
  {
    // Arguments alternate location and distance in this order.
    int[] fields = { R.id.locationEdit1, R.id.distanceEdit1, R.id.locationEdit2, R.id.distanceEdit2, R.id.locationEdit3, R.id.distanceEdit3 };
    for (int i = 0; i < 6; i++)
      type(fields[i], texts[i]);
  }

  void assertCalculates(double latitude, double longitude) throws Exception
  {
    click(R.id.calculateButton);
    EditText result = this.activity.findViewById(R.id.result);
    // Waits up to 200 × 50 ms = 10 s; idling the main looper runs whatever the worker posted to
    // its Handler.
    for (int i = 0; i < 200 && result.length() == 0; i++)
    {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    String[] parts = result.getText().toString().split(",");
    assertEquals(latitude, Double.parseDouble(parts[0]), 0.001D);
    assertEquals(longitude, Double.parseDouble(parts[1]), 0.001D);
  }

  @Test
  public void calculateStartsOnlyWithEveryFieldReadAndFindsTheLocationInKilometres() throws Exception
  {
    type("51.5074, -0.1278", "343.556", "52.52,13.405", "877.464", "41.9028, 12.4964", "1105.281");
    // No comma, so readField drops this field and only two locations remain.
    type(R.id.locationEdit2, "52.52");
    click(R.id.calculateButton);
    assertEquals("Fill in every field", ShadowToast.getTextOfLatestToast());
    type(R.id.locationEdit2, "52.52,13.405");
    assertCalculates(48.8566D, 2.3522D);
  }

  @Test
  public void calculateFindsTheLocationInMilesFromTheAntipode() throws Exception
  {
    // useMiles is read when calculate is clicked, so ticking the box first is enough.
    click(R.id.miles);
    type("51.5074, -0.1278", "10559.574", "35.6762, 139.6503", "4862.753", "1.3521, 103.8198", "3918.535");
    assertCalculates(-33.8688D, 151.2093D);
  }

  @Test
  public void copyAndMapUseTheResult()
  {
    type(R.id.result, "1.5, 2.5");
    // Typing a result switches the copy button to its active image; clearing it gives map_gray.
    assertEquals(R.drawable.copy, image(R.id.copyButton));
    click(R.id.copyButton);
    click(R.id.mapButton);
    assertEquals("1.5, 2.5", this.activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    assertEquals("geo:1.5,2.5", shadowOf(this.activity).getNextStartedActivity().getDataString());
    type(R.id.result, "");
    assertEquals(R.drawable.map_gray, image(R.id.mapButton));
    click(R.id.mapButton);
    assertEquals(null, shadowOf(this.activity).getNextStartedActivity());
  }

  @Test
  public void adIsShownOnceLoadedAndLoadedAgainOnceDismissed()
  {
    // Counts presents instead of showing anything; other callbacks stay those of AdListener.
    AdListener listener = new AdListener(this.activity)
    {
      public void onAdPresent()
      {
        MainActivityTest.this.shows++;
      }
    };
    // onCreate's load used the original listener, so only loads after this swap are counted.
    this.activity.interstitialAd.setListener(listener);
    this.activity.interstitialAd.loadAd();
    // The stub calls onAdReady inside loadAd, so the count rises before loadAd returns.
    assertEquals(1, this.shows);
    listener.onAdDismissed();
    // Dismissing loads again, and the stub's immediate ready shows a second ad.
    assertEquals(2, this.shows);
  }
}
