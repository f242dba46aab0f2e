/*
 * Routes a button click to the dialog's negative callback for index 0 or its positive callback
 * otherwise, then dismisses the dialog.
 */
package app.dialog

import android.view.View

import com.bririren.common.dialog.CommonDialog

class DialogButtonClickListener(
    private val dialog: CommonDialog,
    private val buttonIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (buttonIndex) {
            0 -> dialog.negativeClick?.invoke()
            else -> dialog.positiveClick?.invoke()
        }
        dialog.dismiss()
    }
}
