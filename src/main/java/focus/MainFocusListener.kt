package focus

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.bririren.jaltelor.MainActivity

/** Focus changes of the main screen's input: kind 2 hides the soft keyboard once the input loses focus. */
class MainFocusListener(private val activity: MainActivity, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Other kinds do nothing. Gaining focus never shows the keyboard from here.
        if (kind == 2 && !hasFocus) {
            KeyboardUtils.hideSoftInput(view)
        }
    }
}
