/*
 * Tracks resource ids for each of the four compound-drawable sides so that `applyTheme` can
 * resolve them again for the current theme. `loadFromAttribute` and
 * `setCompoundDrawablesWithIntrinsicBounds` fill the ids. `applyTheme` rebuilds and tints the
 * drawables. All writes to the view go through `setDrawables`, whose `applying` flag lets
 * `onSetCompoundDrawables` tell the helper's own writes from outside ones.
 */
package helper

import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.bririren.theme.R
import util.ThemeUtils
import utils.DimensionUtils

/**
 * Keeps the resource ids of a themed TextView's compound drawables (left, top, right, bottom) and
 * their tints, so applyTheme can load them again for the current theme. Drawables set directly drop
 * the ids.
 */
class CompoundDrawableHelper(private val delegate: TextView, private val themeUtils: ThemeUtils) {

    /**
     * Index 0 is left, 1 top, 2 right and 3 bottom, matching the argument order of
     * `setCompoundDrawablesWithIntrinsicBounds` and the order of `compoundDrawables`. A 0 means no
     * id is kept for that side.
     */
    private val drawableResIds = IntArray(4)
    private val tintResIds = IntArray(4)
    /**
     * A null entry leaves that side's tint mode as the drawable has it.
     */
    private val tintModes = arrayOfNulls<PorterDuff.Mode>(4)

    /** Set while this helper itself sets the drawables, so the view's callback keeps the ids. */
    private var applying = false

    fun loadFromAttribute(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = delegate.context.obtainStyledAttributes(attrs, R.styleable.ThemeCompoundDrawableHelper, defStyleAttr, 0)
        // For each side the Compat attribute is read first; the android attribute is read only
        // when the Compat one gives 0.
        drawableResIds[0] = resId(a, R.styleable.ThemeCompoundDrawableHelper_drawableStartCompat,
            R.styleable.ThemeCompoundDrawableHelper_android_drawableLeft)
        drawableResIds[1] = resId(a, R.styleable.ThemeCompoundDrawableHelper_drawableTopCompat,
            R.styleable.ThemeCompoundDrawableHelper_android_drawableTop)
        drawableResIds[2] = resId(a, R.styleable.ThemeCompoundDrawableHelper_drawableRightCompat,
            R.styleable.ThemeCompoundDrawableHelper_android_drawableRight)
        drawableResIds[3] = resId(a, R.styleable.ThemeCompoundDrawableHelper_drawableBottomCompat,
            R.styleable.ThemeCompoundDrawableHelper_android_drawableBottom)
        readTint(a, 0, R.styleable.ThemeCompoundDrawableHelper_drawableLeftTint, R.styleable.ThemeCompoundDrawableHelper_drawableLeftTintMode)
        readTint(a, 1, R.styleable.ThemeCompoundDrawableHelper_drawableTopTint, R.styleable.ThemeCompoundDrawableHelper_drawableTopTintMode)
        readTint(a, 2, R.styleable.ThemeCompoundDrawableHelper_drawableRightTint, R.styleable.ThemeCompoundDrawableHelper_drawableRightTintMode)
        readTint(a, 3, R.styleable.ThemeCompoundDrawableHelper_drawableBottomTint, R.styleable.ThemeCompoundDrawableHelper_drawableBottomTintMode)
        a.recycle()
        // Drawables are rebuilt here only when some side has a tint id; without one, loading
        // leaves the view's drawables as they are.
        if (tintResIds.any { it != 0 }) {
            applyTheme()
        }
    }

    private fun resId(a: TypedArray, compatIndex: Int, index: Int): Int {
        val id = a.getResourceId(compatIndex, 0)
        return if (id != 0) id else a.getResourceId(index, 0)
    }

    private fun readTint(a: TypedArray, side: Int, tintIndex: Int, modeIndex: Int) {
        tintResIds[side] = a.getResourceId(tintIndex, 0)
        if (a.hasValue(modeIndex)) {
            tintModes[side] = DimensionUtils.parseTintMode(a.getInt(modeIndex, 0), null)
        }
    }

    fun applyTheme() {
        // With no kept ids at all, the view's drawables are left untouched.
        if (drawableResIds.all { it == 0 } && tintResIds.all { it == 0 }) return
        // Sides without a kept id keep the drawable the view has now.
        val current = delegate.compoundDrawables
        val drawables = Array(4) { side ->
            if (drawableResIds[side] != 0) themeUtils.getDrawable(drawableResIds[side]) else current[side]
        }
        for (side in 0 until 4) {
            val drawable = drawables[side] ?: continue
            // A side whose colour lookup gives null keeps its drawable untinted.
            val tint = themeUtils.getColorStateList(tintResIds[side]) ?: continue
            // Mutating first keeps the tint off other drawables that share the same resource
            // state.
            val tinted = DrawableCompat.wrap(drawable.mutate())
            DrawableCompat.setTintList(tinted, tint)
            tintModes[side]?.let { DrawableCompat.setTintMode(tinted, it) }
            drawables[side] = tinted
        }
        setDrawables(drawables)
    }

    /** After drawables were set on the view directly. */
    fun onSetCompoundDrawables() {
        // Only outside sets clear the drawable ids, and tint ids are kept. For example, after an
        // outside set, `applyTheme` still tints the view's current drawables.
        if (!applying) {
            drawableResIds.fill(0)
        }
    }

    fun setCompoundDrawablesWithIntrinsicBounds(left: Int, top: Int, right: Int, bottom: Int) {
        drawableResIds[0] = left
        drawableResIds[1] = top
        drawableResIds[2] = right
        drawableResIds[3] = bottom
        setDrawables(arrayOf(themeUtils.getDrawable(left), themeUtils.getDrawable(top),
            themeUtils.getDrawable(right), themeUtils.getDrawable(bottom)))
        // For example, with `tintResIds[1]` nonzero, the top drawable just set is wrapped and
        // tinted by `applyTheme`.
        if (tintResIds.any { it != 0 }) {
            applyTheme()
        }
    }

    private fun setDrawables(d: Array<Drawable?>) {
        // The flag stays set only during the view call, so callbacks it triggers keep the ids.
        applying = true
        delegate.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3])
        applying = false
    }
}
