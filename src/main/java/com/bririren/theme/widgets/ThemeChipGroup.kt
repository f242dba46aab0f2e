/*
 * ChipGroup marked ShadowRefreshable, whose two-argument constructor defaults the style attribute
 * to chipGroupStyle; it adds no behaviour of its own.
 */
package com.bririren.theme.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.chip.ChipGroup
import helper.ShadowRefreshable

class ThemeChipGroup : ChipGroup, ShadowRefreshable {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.chipGroupStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

}
