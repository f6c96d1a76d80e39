/*
 * Runnable that, when run, makes the calculator's owner display the calculator4 icon drawable.
 */
package momo.locationcalculator;

import momo.LocationCalculator.R;

class IconUpdater implements Runnable
{
  final DistanceCalculator calculator;

  IconUpdater(DistanceCalculator distanceCalculator)
  {
    this.calculator = distanceCalculator;
  }

  public void run()
  {
    this.calculator.owner.showIcon(R.drawable.calculator4);
  }
}
