package com.google.android.material.behavior

import androidx.customview.widget.ViewDragHelper

/**
 * The drag helper of a SwipeDismissBehavior, package-private in Material; its settle runnable
 * (x0_2) drives it from outside the package.
 */
val SwipeDismissBehavior<*>.dragHelper: ViewDragHelper?
    get() = viewDragHelper
