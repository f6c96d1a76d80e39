/*
 * Runnable posted at the start of a calculation that resets the calculate button's image to the
 * calculator drawable on the owning task's activity.
 */
package momo.locationcalculator;

import momo.LocationCalculator.R;

class CalculateButtonUpdater
  implements Runnable
{
  final CalculateTask parent;

  CalculateButtonUpdater(CalculateTask task)
  {
    this.parent = task;
  }

  public void run()
  {
    this.parent.activity.setButtonImage(R.id.calculateButton, R.drawable.calculator);
  }
}
