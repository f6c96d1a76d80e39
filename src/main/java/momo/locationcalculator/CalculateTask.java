/*
 * Runs one location calculation from three reference points and their distances read out of the
 * activity's latitude, longitude and distance maps. It posts a button reset through the handler,
 * hands the nine values to a new DistanceCalculator, then posts a ResultUpdateTask carrying the
 * returned string. The activity's maps must already hold entries for all three location and
 * distance fields before run is called.
 */
package momo.locationcalculator;

import android.os.Handler;
import android.widget.EditText;

import momo.LocationCalculator.R;

class CalculateTask
  implements Runnable
{
  final MainActivity activity;
  final Handler handler;
  final MainActivity ownerActivity;
  final EditText resultField;

  CalculateTask(MainActivity mainActivity, Handler uiHandler, MainActivity owner, EditText result)
  {
    this.activity = mainActivity;
    this.handler = uiHandler;
    this.ownerActivity = owner;
    this.resultField = result;
  }

  public void run()
  {
    // Posted before the calculation starts, so the button reset is queued ahead of the result
    // update posted at the end.
    this.handler.post(new CalculateButtonUpdater(this));
    DistanceCalculator calculator = new DistanceCalculator(this.ownerActivity, this.handler);
    // Multiplier applied to each entered distance, for example 10 miles becomes 16.0934 km, while
    // kilometre input passes through unchanged.
    double kilometresPerUnit;
    // Miles to kilometres
    if (this.activity.useMiles)
      kilometresPerUnit = 1.60934D;
    else
      kilometresPerUnit = 1.0D;
    // Each map lookup is unboxed directly, so a missing field id throws NullPointerException. All
    // three distances are scaled into kilometres.
    String result = calculator.calculate(this.activity.latitudes.get(R.id.locationEdit1), this.activity.longitudes.get(R.id.locationEdit1), this.activity.distances.get(R.id.distanceEdit1) * kilometresPerUnit, this.activity.latitudes.get(R.id.locationEdit2), this.activity.longitudes.get(R.id.locationEdit2), this.activity.distances.get(R.id.distanceEdit2) * kilometresPerUnit, this.activity.latitudes.get(R.id.locationEdit3), this.activity.longitudes.get(R.id.locationEdit3), this.activity.distances.get(R.id.distanceEdit3) * kilometresPerUnit);
    // The result string is applied by a separate runnable posted through the same handler rather
    // than set on the field here.
    this.handler.post(new ResultUpdateTask(this, result));
  }
}
