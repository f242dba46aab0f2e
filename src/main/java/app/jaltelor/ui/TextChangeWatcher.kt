/*
 * On every edit of the input, puts the clear controls back in their image form, stores the text in
 * AppSettings and redraws the preview.
 */
package app.jaltelor.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bririren.jaltelor.MainActivity
import app.settings.AppSettings

class TextChangeWatcher(val activity: MainActivity):TextWatcher {

  override fun afterTextChanged(p0: Editable?) {
  }

  override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
  }

  override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    activity.binding.clearImageView.visibility = View.VISIBLE
    activity.binding.clearTextView.visibility = View.GONE
    activity.binding.clearLayout.isSelected = false
    // The text is read again from the activity rather than taken from the text argument.
    AppSettings.inputText = activity.getInputText()
    MainActivity.updateTextPreview(activity, activity.getInputText())
  }
}
