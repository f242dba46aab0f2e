/*
 * Material Chip that keeps the resource ids behind its text and background colors so applyTheme
 * can resolve them again through ThemeHolder and TextHelper. Each text-color or text-appearance
 * setter calls the Chip implementation first and then notifies the helper, keeping the helper's
 * record in step with what was set.
 */
package com.bririren.theme.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.chip.Chip
import helper.ShadowRefreshable
import helper.TextHelper
import ui.drawable.ThemeHolder
import util.ThemeUtils

class ThemeChip : Chip, ShadowRefreshable {
    var chipBackgroundColorRes: Int = 0
    /**
     * Nullable because Chip's constructor can call the overridden setters before this class
     * assigns the helper; the safe calls skip those early calls.
     */
    private var textHelper: TextHelper? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.chipStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        textHelper = TextHelper(
            delegate = this,
            themeUtils = ThemeUtils.getInstance(context)
        )
        textHelper?.loadFromAttribute(attrs, defStyleAttr)
    }

    override fun applyTheme() {
        textHelper?.applyTheme()
        // 0 means no background resource was set through setChipBackgroundColorResource, so the
        // chip keeps its current background.
        if (chipBackgroundColorRes != 0) {
            setChipBackgroundColor(
                ThemeHolder.getColorStateList(
                    context,
                    chipBackgroundColorRes
                )
            )
        }
    }

    override fun setChipBackgroundColorResource(backgroundColorResourceId: Int) {
        super.setChipBackgroundColorResource(backgroundColorResourceId)
        chipBackgroundColorRes = backgroundColorResourceId
    }

    override fun setTextAppearance(id: Int) {
        super.setTextAppearance(id)
        textHelper?.setTextAppearanceForTextColor(id)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        textHelper?.onSetTextColor()
    }

    /**
     * @see setTextColor
     */
    fun setTextColorById(id: Int) {
        // Goes only through the helper; unlike the overrides, no Chip setter is called here.
        textHelper?.setTextColorById(id)
    }

    override fun setTextAppearance(context: Context, id: Int) {
        super.setTextAppearance(context, id)
        textHelper?.setTextAppearanceForTextColor(id)
    }

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        textHelper?.onSetTextColor()
    }
}
