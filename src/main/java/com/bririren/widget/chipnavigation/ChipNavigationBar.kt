package com.bririren.widget.chipnavigation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The chip navigation bar: a row of menu item views, walked through MultiSourceIterator. */
class ChipNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
