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
    // Shows the result, then sets the calculate, copy and map buttons to their normal images.
    this.parent.resultField.setText(this.resultText);
    MainActivity.access$500(this.parent.activity, R.id.calculateButton, R.drawable.calculator);
    MainActivity.access$500(this.parent.activity, R.id.copyButton, R.drawable.copy);
    MainActivity.access$500(this.parent.activity, R.id.mapButton, R.drawable.map);
  }
}
