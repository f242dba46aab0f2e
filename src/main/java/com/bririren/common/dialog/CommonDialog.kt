package com.bririren.common.dialog

import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.LinearLayout
import com.lxj.xpopup.core.CenterPopupView
import com.bririren.base.R
import databinding.DialogCommonBinding
import app.dialog.DialogButtonClickListener
import com.blankj.utilcode.util.SizeUtils
import app.launcher.ResourceUtils
import theme.ThemeHolder

class CommonDialog protected constructor() : CenterPopupView(null) {

    //<editor-fold desc="Properties" defaultstate="collapsed">
    private val binding by lazy { DialogCommonBinding.bind(popupImplView) }
    //</editor-fold>

    override fun r() {
        ThemeHolder.applyTheme(A)
        // The dialog's width setting is 200dp in pixels.
        j.d = SizeUtils.dp2px(200f)

        // title, message, positiveText and negativeText are lateinit, so each must be set before
        // the dialog is shown or this throws.
        if (title.isNotEmpty()) {

            binding.titleView.text = title

            binding.titleView.setTextColor(
                try {
                    ThemeHolder.resolveColor(
                        context,
                        R.attr.textColorPrimary
                    )
                } catch (e: Exception) {
                    // If the theme attribute cannot be resolved, 0 is used, which as a color int
                    // is fully transparent.
                    0
                }
            )

        } else {
            binding.titleView.visibility = View.GONE
        }

        if (message.isNotEmpty()) {
            binding.messageView.apply {


                this.text = message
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
            binding.messageView.visibility = View.GONE
        }

        if (negativeText.isNotEmpty()) {
            binding.negativeButton.text = negativeText
            binding.buttonLayout.visibility = View.VISIBLE
            // A non-empty negative label requires negativeColor to be set, otherwise the !!
            // throws.
            binding.negativeButton.setTextColor(ResourceUtils.getColor3(negativeColor!!))
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the weighted row.
            binding.negativeButton.visibility = View.INVISIBLE
            binding.buttonDivider.visibility = View.GONE
        }

        if (positiveText.isNotEmpty()) {
            binding.positiveButton.text = positiveText
            binding.buttonLayout.visibility = View.VISIBLE
            // A non-empty positive label requires positiveColor to be set, otherwise the !!
            // throws.
            binding.positiveButton.setTextColor(ResourceUtils.getColor3(positiveColor!!))
        } else {
            binding.positiveButton.visibility = View.INVISIBLE
            binding.buttonDivider.visibility = View.GONE
        }

        // With only a positive button, the weights split the row 0.3 for positive and 0.7 for the
        // hidden negative.
        if (positiveText.isNotEmpty() && negativeText.isEmpty()) {

            binding.positiveButton.apply {

                val params = layoutParams as LinearLayout.LayoutParams

                params.weight = 0.3f

                layoutParams = params
            }

            binding.negativeButton.apply {

                val params = layoutParams as LinearLayout.LayoutParams

                params.weight = 0.7f

                layoutParams = params
            }
        }

        // The second argument tells the shared listener which button fired: 0 for negative, 1 for
        // positive.
        binding.negativeButton.setOnClickListener(DialogButtonClickListener(this, 0))
        binding.positiveButton.setOnClickListener(DialogButtonClickListener(this, 1))
    }


    override fun i() {
        super.i()
        // Runs after the base dismissal handling, so the callback sees the dialog already closing.
        dismissCallback?.invoke()
    }

    /**
     * Properties declaration.
     */
    lateinit var title: String
    lateinit var message: CharSequence
    lateinit var positiveText: String
    lateinit var negativeText: String
    var positiveClick: (() -> Unit)? = null
    var negativeClick: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    var negativeColor: Int? = null
    var positiveColor: Int? = null

    /**
     * Public APIs...
     */
    fun setMessage(resId: Int) {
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
