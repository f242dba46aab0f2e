package app.util

import base.BaseActivity
import com.bririren.jaltelor.dialog.ColorPickerDialog
import com.lxj.xpopup.core.PopupInfo

/**
 * App-wide helpers. (Only the colour picker is written here; other members the code calls on
 * AppUtils may come from other branches.)
 */
object AppUtils {

    /**
     * Opens the colour picker over [activity]; [setup] runs on the dialog before it shows (the
     * callers preselect a colour and set where picked colours go).
     */
    @JvmStatic
    fun showColorPicker(activity: BaseActivity, setup: (ColorPickerDialog) -> Unit) {
        val dialog = ColorPickerDialog(activity)
        setup(dialog)
        // A fresh default PopupInfo is set after setup runs, so anything setup put in popupInfo is
        // replaced.
        val popupInfo = PopupInfo()
        dialog.popupInfo = popupInfo
        dialog.show()
    }
}
