/*
 * Listens to one text field per instance and reacts on every change. For the result field it
 * switches the copy and map buttons between gray and normal images depending on whether the field
 * is empty; for any other field it asks the activity to re-read that field's value, keeping the
 * activity's stored inputs in step with what is typed.
 */
package momo.locationcalculator;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import momo.LocationCalculator.R;

class FieldTextWatcher
  implements TextWatcher
{
  final MainActivity activity;
  final int fieldId;

  FieldTextWatcher(MainActivity mainActivity, int id)
  {
    this.activity = mainActivity;
    this.fieldId = id;
  }

  public void afterTextChanged(Editable editable)
  {
  }

  public void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
  }

  public void onTextChanged(CharSequence text, int start, int before, int count)
  {
    // The id decides the branch, so the same class serves both the result field and the input
    // fields.
    if (this.fieldId == R.id.result)
    {
      // Copy and map buttons are only active when there is a result
      if (((EditText)this.activity.findViewById(this.fieldId)).getText().toString().equals(""))
      {
        this.activity.setButtonImage(R.id.copyButton, R.drawable.copy_gray);
        this.activity.setButtonImage(R.id.mapButton, R.drawable.map_gray);
      }
      else
      {
        this.activity.setButtonImage(R.id.copyButton, R.drawable.copy);
        this.activity.setButtonImage(R.id.mapButton, R.drawable.map);
      }
    }
    else
      this.activity.readField(this.fieldId);
  }
}
