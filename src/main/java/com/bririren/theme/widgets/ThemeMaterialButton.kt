/*
 * MaterialButton that records the resource ids behind its background, text color, icon and icon
 * tint so applyTheme can resolve them again. Background and text are delegated to BackgroundHelper
 * and TextHelper, which share one ThemeUtils instance. The icon id, tint id and tint mode come
 * from the custom styleable after both helpers have loaded their attributes. Setters for color,
 * drawable and text appearance call the MaterialButton version first and then tell the matching
 * helper.
 */
package com.bririren.theme.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.bririren.theme.R
import ui.drawable.ThemeHolder
import helper.BackgroundHelper
import helper.ShadowRefreshable
import helper.TextHelper
import util.ThemeUtils
import utils.DimensionUtils

class ThemeMaterialButton : MaterialButton, ShadowRefreshable {

    /**
     * Exposed as a plain Java field; SRC_IN is kept when the attribute is absent and is also the
     * fallback passed to DimensionUtils.parseTintMode.
     */
    @JvmField
    var iconTintMode = PorterDuff.Mode.SRC_IN
    /**
     * Both helpers are nullable because MaterialButton's constructor can call the overridden
     * setters before they are assigned; the safe calls skip those calls.
     */
    private var backgroundHelper: BackgroundHelper? = null
    private var textHelper: TextHelper? = null
    /**
     * Zero means not set; applyTheme only touches the icon when iconResId is nonzero.
     */
    var iconResId = 0
    var iconTintResId = 0

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(
        context,
        attrs,
        com.google.android.material.R.attr.materialButtonStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // 1. 创建 ThemeUtils 实例
        val themeUtils = ThemeUtils.getInstance(context)

        // 2. 初始化 BackgroundHelper
        backgroundHelper = BackgroundHelper(
            delegate = this,
            themeUtils = themeUtils
        ).apply {
            loadFromAttribute(attrs, defStyleAttr)
        }

        // 3. 初始化 TextHelper
        textHelper = TextHelper(
            delegate = this,
            themeUtils = themeUtils
        ).apply {
            loadFromAttribute(attrs, defStyleAttr)
        }

        // 4. 解析自定义属性
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ThemeMaterialButton,
            defStyleAttr,
            0
        ).apply {
            // 4.1 解析图标
            if (hasValue(R.styleable.ThemeMaterialButton_icon)) {
                iconResId = getResourceId(
                    R.styleable.ThemeMaterialButton_icon,
                    0
                )
            }

            // 4.2 解析图标着色
            if (hasValue(R.styleable.ThemeMaterialButton_iconTint)) {
                iconTintResId = getResourceId(
                    R.styleable.ThemeMaterialButton_iconTint,
                    0
                )
            }

            // 4.3 解析图标着色模式
            if (hasValue(R.styleable.ThemeMaterialButton_iconTintMode)) {
                iconTintMode = DimensionUtils.parseTintMode(
                    getInt(
                        R.styleable.ThemeMaterialButton_iconTintMode,
                        0
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
            recycle()
        }
    }

    override fun applyTheme() {
        // 应用背景 - 使用背景助手
        backgroundHelper?.applyTheme()

        // 应用文本 - 使用文本助手
        textHelper?.applyTheme()

        // 应用图标
        if (iconResId != 0) {
            // Tint and mode are set before the icon so the new drawable is tinted as soon as it is
            // set. Without a tint id the button keeps the tint it has.
            if (iconTintResId != 0) setIconTintResource(iconTintResId)
            // The stored mode is applied on every re-theme, whether it came from the attribute or
            // from the SRC_IN default.
            setIconTintMode(iconTintMode)
            // The drawable is fetched through ThemeHolder with the view's context on each call
            // instead of being kept from construction.
            setIcon(
                ThemeHolder.getDrawable(
                    context,
                    iconResId
                )
            )
        }
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        backgroundHelper?.setBackgroundColor(color)
    }

    override fun setBackgroundDrawable(drawable: Drawable?) {
        super.setBackgroundDrawable(drawable)
        backgroundHelper?.onSetBackgroundDrawable(drawable)
    }

    override fun setBackgroundResource(id: Int) {
        // No super call here; the id is passed to the helper alone.
        backgroundHelper?.setBackgroundResId(id)
    }

    fun setBackgroundTintList(id: Int) {
        backgroundHelper?.setBackgroundTintList(id)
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
        // Only the helper receives the id; no MaterialButton setter is called directly.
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
