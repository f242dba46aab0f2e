/*
 * Handles the Go key on the message input: the scrolling view restarts and the soft keyboard is
 * hidden from the input's window.
 */
package app.jaltelor.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.launcher.AppGlobals
import com.bririren.jaltelor.MainActivity

class SearchActionListener(private val activity: MainActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            activity.binding.jalteLorView.restart()
            val inputText = activity.binding.inputTextView
            val imm =
                AppGlobals.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(inputText.windowToken, 0)
        }
        // Returning false for every action, Go included, leaves the event unconsumed, so the
        // editor's own handling still runs.
        return false
    }
}
