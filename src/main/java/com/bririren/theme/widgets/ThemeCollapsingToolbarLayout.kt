/*
 * CollapsingToolbarLayout that remembers the resource ids of its collapsed and expanded title
 * colors and text appearances, reads them from the custom styleable at construction, and reapplies
 * the title colors in applyTheme. For each state an explicit color id wins. Otherwise the color is
 * looked up inside the text appearance, and that id is stored back into the color field. Each id
 * is 0 when not set.
 */
package com.bririren.theme.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.bririren.theme.R
import helper.ShadowRefreshable
import ui.drawable.ThemeHolder

class ThemeCollapsingToolbarLayout : CollapsingToolbarLayout, ShadowRefreshable {

    var collapsedTitleTextAppearanceRes = 0
    var collapsedTitleTextColorRes = 0
    var expandedTitleTextAppearanceRes = 0
    var expandedTitleTextColorRes = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        com.google.android.material.R.attr.collapsingToolbarLayoutStyle
    )

    /**
     * Only attributes that are present overwrite the zero defaults, so an absent attribute leaves
     * its field at 0 and applyTheme skips that source.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // 1. 使用 obtainStyledAttributes 获取属性
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ThemeCollapsingToolbarLayout,
            defStyle,
            0
        )

        // 2. 获取折叠状态下标题文本外观属性
        val collapsedAppearance =
            a.hasValue(R.styleable.ThemeCollapsingToolbarLayout_collapsedTitleTextAppearance)
        if (collapsedAppearance) {
            collapsedTitleTextAppearanceRes = a.getResourceId(
                R.styleable.ThemeCollapsingToolbarLayout_collapsedTitleTextAppearance,
                0
            )
        }

        // 3. 获取折叠状态下标题文本颜色属性
        val collapsedColor =
            a.hasValue(R.styleable.ThemeCollapsingToolbarLayout_collapsedTitleTextColor)
        if (collapsedColor) {
            collapsedTitleTextColorRes = a.getResourceId(
                R.styleable.ThemeCollapsingToolbarLayout_collapsedTitleTextColor,
                0
            )
        }

        // 4. 获取展开状态下标题文本外观属性
        val expandedAppearance =
            a.hasValue(R.styleable.ThemeCollapsingToolbarLayout_expandedTitleTextAppearance)
        if (expandedAppearance) {
            expandedTitleTextAppearanceRes = a.getResourceId(
                R.styleable.ThemeCollapsingToolbarLayout_expandedTitleTextAppearance,
                0
            )
        }

        // 5. 获取展开状态下标题文本颜色属性
        val expandedColor =
            a.hasValue(R.styleable.ThemeCollapsingToolbarLayout_expandedTitleTextColor)
        if (expandedColor) {
            expandedTitleTextColorRes = a.getResourceId(
                R.styleable.ThemeCollapsingToolbarLayout_expandedTitleTextColor,
                0
            )
        }

        // 6. 回收属性数组
        a.recycle()
    }

    override fun applyTheme() {
        // 重新设置折叠状态的标题颜色
        if (collapsedTitleTextColorRes != 0) {
            // 优先使用直接设置的颜色资源
            setCollapsedTitleTextColor(
                ThemeHolder.getColor(
                    context,
                    collapsedTitleTextColorRes
                )
            )
        } else if (collapsedTitleTextAppearanceRes != 0) {
            // 其次从 TextAppearance 中获取颜色
            val textColorRes = getTextColorFromAppearance(collapsedTitleTextAppearanceRes)
            // Storing the looked-up id makes later applyTheme calls take the explicit-color branch
            // and skip the appearance lookup; if the appearance gives no resource id, 0 is stored
            // and the lookup runs again next time.
            collapsedTitleTextColorRes = textColorRes
            // The collapsed title takes a single resolved color, while the expanded title below
            // takes a ColorStateList and is left unchanged when ThemeHolder returns null.
            setCollapsedTitleTextColor(
                ThemeHolder.getColor(
                    context,
                    textColorRes
                )
            )
        }

        // 重新设置展开状态的标题颜色
        if (expandedTitleTextColorRes != 0) {
            // 优先使用直接设置的颜色资源
            ThemeHolder
                .getColorStateList(
                    context,
                    expandedTitleTextColorRes
                )
                ?.let { colorStateList ->
                    setExpandedTitleTextColor(colorStateList)
                }
        } else if (expandedTitleTextAppearanceRes != 0) {
            // 其次从 TextAppearance 中获取颜色
            val textColorRes = getTextColorFromAppearance(expandedTitleTextAppearanceRes)
            expandedTitleTextColorRes = textColorRes
            ThemeHolder
                .getColorStateList(
                    context,
                    textColorRes
                )
                ?.let { colorStateList ->
                    setExpandedTitleTextColor(colorStateList)
                }
        }
    }

    /**
     * Returns the resource id of android:textColor in the given text appearance. It returns 0 when
     * the attribute is missing, when it is an inline color rather than a resource reference, or
     * when reading the style throws. For example, an appearance whose textColor points at a color
     * resource returns that resource's id.
     */
    private fun getTextColorFromAppearance(textAppearanceRes: Int): Int {
        return try {
            val a = context.obtainStyledAttributes(
                textAppearanceRes,
                androidx.appcompat.R.styleable.TextAppearance
            )
            if (a.hasValue(androidx.appcompat.R.styleable.TextAppearance_android_textColor)) {
                val textColor = a.getResourceId(
                    androidx.appcompat.R.styleable.TextAppearance_android_textColor,
                    0
                )
                // The array is recycled on both return paths before the id is handed back.
                a.recycle()
                return textColor
            }
            a.recycle()
            0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }


}
