package com.bririren.widget.chipnavigation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view of one item in a ChipNavigationBar; MenuItemFilter picks these among its children. */
open class MenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
