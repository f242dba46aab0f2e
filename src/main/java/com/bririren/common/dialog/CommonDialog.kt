/*
 * Builds a centered confirm dialog from properties assigned before it is shown. onCreate reads the
 * title, message, button texts and colors, hides each part left empty and attaches
 * DialogButtonClickListener to both buttons, with index 0 for negative and 1 for positive. All
 * four text properties are lateinit, so each must be set, directly or through a setter, before
 * onCreate, or reading it throws. dismiss runs the optional dismissCallback after the base
 * dismissal.
 */
package com.bririren.common.dialog

import android.content.Context
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.LinearLayout
import com.lxj.xpopup.core.CenterPopupView
import com.bririren.base.R
import ui.binding.DialogCommonBinding
import app.dialog.DialogButtonClickListener
import com.blankj.utilcode.util.SizeUtils
import app.launcher.ResourceUtils
import ui.drawable.ThemeHolder

class CommonDialog(context: Context) : CenterPopupView(context) {

    //<editor-fold desc="Properties" defaultstate="collapsed">
    private val binding by lazy { DialogCommonBinding.bind(popupImplView) }
    //</editor-fold>

    override fun getImplLayoutId(): Int = com.bririren.common.R.layout.dialog_common

    override fun onCreate() {
        ThemeHolder.applyTheme(centerPopupContainer)
        // The dialog's width setting is 200dp in pixels.
        popupInfo.maxWidth = SizeUtils.dp2px(200f)

        if (title.isNotEmpty()) {

            binding.title.text = title

            // If resolving the theme attribute throws, the color falls back to the value 0 instead
            // of aborting creation.
            binding.title.setTextColor(
                try {
                    ThemeHolder.resolveColor(
                        context,
                        R.attr.textColorPrimary
                    )
                } catch (e: Exception) {
                    0
                }
            )

        } else {
            binding.title.visibility = View.GONE
        }

        if (message.isNotEmpty()) {
            binding.message.apply {


                this.text = message
                // Lets a message longer than the view scroll inside it.
                this.movementMethod = ScrollingMovementMethod.getInstance()
                this.setTextColor(
                    try {
                        ThemeHolder.resolveColor(
                            this@CommonDialog.context,
                            R.attr.textColorPrimary
                        )
                    } catch (e: Exception) {
                        0
                    }
                )
            }
        } else {
            binding.message.visibility = View.GONE
        }

        if (negativeText.isNotEmpty()) {
            binding.negative.text = negativeText
            // The button row is only made visible here, when either button has text.
            binding.bottomAction.visibility = View.VISIBLE
            // negativeColor holds a resource id and is force-unwrapped, so giving a negative text
            // requires calling setNegativeColor as well.
            binding.negative.setTextColor(ResourceUtils.getColor(negativeColor!!))
        } else {
            // INVISIBLE keeps the button's space in the row, while the divider is removed
            // entirely.
            binding.negative.visibility = View.INVISIBLE
            binding.divider.visibility = View.GONE
        }

        if (positiveText.isNotEmpty()) {
            binding.positive.text = positiveText
            binding.bottomAction.visibility = View.VISIBLE
            binding.positive.setTextColor(ResourceUtils.getColor(positiveColor!!))
        } else {
            binding.positive.visibility = View.INVISIBLE
            binding.divider.visibility = View.GONE
        }

        // With only a positive button, the row's weight is split 0.3 to the positive button and
        // 0.7 to the invisible negative one. Both buttons' params must be
        // LinearLayout.LayoutParams, or the cast throws.
        if (positiveText.isNotEmpty() && negativeText.isEmpty()) {

            binding.positive.apply {

                val params = layoutParams as LinearLayout.LayoutParams

                params.weight = 0.3f

                // Reassigning the params makes the view request a new layout with the changed
                // weight.
                layoutParams = params
            }

            binding.negative.apply {

                val params = layoutParams as LinearLayout.LayoutParams

                params.weight = 0.7f

                layoutParams = params
            }
        }

        binding.negative.setOnClickListener(DialogButtonClickListener(this, 0))
        binding.positive.setOnClickListener(DialogButtonClickListener(this, 1))
    }


    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismissal has returned. A null callback is skipped.
        dismissCallback?.invoke()
    }

    /**
     * Properties declaration.
     */
    lateinit var title: String
    /**
     * Typed as CharSequence, so styled text from setMessage(Spanned) keeps its spans.
     */
    lateinit var message: CharSequence
    lateinit var positiveText: String
    lateinit var negativeText: String
    var positiveClick: (() -> Unit)? = null
    var negativeClick: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    /**
     * Both colors hold resource ids, not color values, and are resolved in onCreate.
     */
    var negativeColor: Int? = null
    var positiveColor: Int? = null

    /**
     * Public APIs...
     */
    fun setMessage(resId: Int) {
        // Resource setters resolve the string when called and store it in the lateinit field that
        // onCreate reads.
        message = ResourceUtils.getStringOrEmpty(resId)
    }

    fun setNegative(resId: Int) {
        negativeText = ResourceUtils.getStringOrEmpty(resId)
    }

    fun setNegativeColor(resId: Int) {
        negativeColor = resId
    }

    fun setPositive(resId: Int) {
        positiveText = ResourceUtils.getStringOrEmpty(resId)
    }

    fun setPositiveColor(resId: Int) {
        positiveColor = resId
    }

    fun setTitle(resId: Int) {
        title = ResourceUtils.getStringOrEmpty(resId)
    }

    fun setMessage(message: Spanned) {
        this.message = message
    }
}
