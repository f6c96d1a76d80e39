/*
 * Android screen that parses three location fields and three distance fields into maps keyed by
 * view id. The calculate button starts a CalculateTask thread once enough values have parsed, and
 * other buttons copy the result or open it as a geo: URI. The maps match the text only if
 * readField runs after each edit; each field is given a FieldTextWatcher carrying its id.
 */
package momo.locationcalculator;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.baidu.mobads.InterstitialAd;

import java.util.HashMap;

import momo.LocationCalculator.R;

public class MainActivity
  extends Activity
{
  /**
   * A latitude entry exists only if its longitude also parsed, since readField puts the latitude
   * last.
   */
  final HashMap<Integer, Double> latitudes = new HashMap<>();
  final HashMap<Integer, Double> longitudes = new HashMap<>();
  final HashMap<Integer, Double> distances = new HashMap<>();
  /**
   * Read once per calculation, before the worker thread starts.
   */
  boolean useMiles;
  InterstitialAd interstitialAd;

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);
    for (int id : new int[] { R.id.locationEdit1, R.id.locationEdit2, R.id.locationEdit3, R.id.distanceEdit1, R.id.distanceEdit2, R.id.distanceEdit3, R.id.result })
      ((EditText)findViewById(id)).addTextChangedListener(new FieldTextWatcher(this, id));
    this.interstitialAd = new InterstitialAd(this, "");
    this.interstitialAd.setListener(new AdListener(this));
    this.interstitialAd.loadAd();
  }

  public void onClick(View view)
  {
    EditText resultField = findViewById(R.id.result);
    // An empty result stops copy and map but not calculate, which is checked first; map removes
    // spaces, so "1.5, 2.5" becomes geo:1.5,2.5.
    String result = resultField.getText().toString();
    if (view.getId() == R.id.calculateButton)
    {
      if (this.latitudes.size() < 3 || this.distances.size() < 3)
      {
        Toast.makeText(this, "Fill in every field", Toast.LENGTH_SHORT).show();
        return;
      }
      this.useMiles = ((CheckBox)findViewById(R.id.miles)).isChecked();
      // new Handler() binds to this thread's looper, the main one, since onClick runs on it.
      new Thread(new CalculateTask(this, new Handler(), this, resultField)).start();
    }
    else if (result.equals(""))
      return;
    else if (view.getId() == R.id.copyButton)
      ((ClipboardManager)getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("location", result));
    else
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + result.replace(" ", ""))));
  }

  void readField(int fieldId)
  {
    String text = ((EditText)findViewById(fieldId)).getText().toString();
    String[] parts = text.split(",");
    // Clearing first means text that no longer parses leaves the field missing, which the
    // calculate check reports.
    this.latitudes.remove(fieldId);
    this.longitudes.remove(fieldId);
    this.distances.remove(fieldId);
    try
    {
      // Double parsing trims spaces, so "51.5074, -0.1278" parses; text that doesn't split into
      // two parts, such as "52.52", stores nothing.
      if (fieldId == R.id.distanceEdit1 || fieldId == R.id.distanceEdit2 || fieldId == R.id.distanceEdit3)
        this.distances.put(fieldId, Double.valueOf(text));
      else if (parts.length == 2)
      {
        double latitude = Double.parseDouble(parts[0]);
        this.longitudes.put(fieldId, Double.valueOf(parts[1]));
        this.latitudes.put(fieldId, latitude);
      }
    }
    catch (NumberFormatException e)
    {
    }
  }

  void setButtonImage(int buttonId, int imageId)
  {
    findViewById(buttonId).setBackgroundResource(imageId);
  }

  void showIcon(int imageId)
  {
    setButtonImage(R.id.calculateButton, imageId);
  }

  void showInterstitialAd()
  {
    this.interstitialAd.showAd(this);
  }
}
