/*
 * A bottom-sheet color picker that reports each color change as it happens and the final color
 * when it closes. selectedColor seeds the picker in onCreate, so it has to be set before the
 * dialog is first shown. Picker changes then overwrite it, and doAfterDismiss hands its last value
 * to the dismiss action.
 */
package com.bririren.jaltelor.dialog

import androidx.core.view.get
import base.BaseActivity
import com.lxj.xpopup.core.BottomPopupView
import com.bririren.jaltelor.R
import com.bririren.jaltelor.databinding.DialogColorPickerBinding

class ColorPickerDialog(
    activity: BaseActivity
) : BottomPopupView(activity) {

    private var binding: DialogColorPickerBinding? = null
    private var colorChangeAction: ((color: Int) -> Unit)? = null
    private var dismissAction: ((color: Int) -> Unit)? = null
    var selectedColor = 0

    override fun doAfterDismiss() {
        // Receives selectedColor, which still holds the seeded value if the user never changed the
        // color.
        dismissAction?.invoke(selectedColor)
        super.doAfterDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_color_picker
    }

    override fun onCreate() {

        binding = DialogColorPickerBinding.bind(bottomPopupContainer[0])
        binding?.pickerView?.setSelectedColor(selectedColor)
        // Color changes are forwarded live and kept in selectedColor, so the dismiss callback gets
        // the last one picked.
        binding?.pickerView?.setOnColorChangeListener {
            selectedColor = it
            colorChangeAction?.invoke(it)
        }
    }

    fun setColorChangeAction(action: (color: Int) -> Unit) {
        colorChangeAction = action
    }

    fun setDismissAction(action: (color: Int) -> Unit) {
        dismissAction = action
    }
}
