/*
 * Runnable that applies a finished calculation: it writes the result text into the task's result
 * field and restores the calculate, copy and map button images.
 */
package momo.locationcalculator;

import momo.LocationCalculator.R;

class ResultUpdateTask
  implements Runnable
{
  final CalculateTask parent;
  final String resultText;

  ResultUpdateTask(CalculateTask task, String text)
  {
    this.parent = task;
    this.resultText = text;
  }

  public void run()
  {
    // Setting the text also fires the result field's text listener if one is attached, which sets
    // the copy and map images as well.
    this.parent.resultField.setText(this.resultText);
    this.parent.activity.setButtonImage(R.id.calculateButton, R.drawable.calculator);
    this.parent.activity.setButtonImage(R.id.copyButton, R.drawable.copy);
    this.parent.activity.setButtonImage(R.id.mapButton, R.drawable.map);
  }
}
