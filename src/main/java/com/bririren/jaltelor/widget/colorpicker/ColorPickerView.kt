package com.bririren.jaltelor.widget.colorpicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.video.VideoUtils
import com.bririren.jaltelor.R
import ui.colorpicker.ColorChangeListener

/**
 * Picks a colour by touch. In spectrum mode (the default) the hue runs left to right and the
 * saturation from full at the top to none (white) at the bottom; in grid mode
 * (app:pickerMode="grid") the same field is cut into cells, a grey row on top and below it
 * [GRID_COLUMNS] hues from dark to light. Each touch tells [colorListeners] the picked colour.
 */
class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** Told each colour the user picks; [setSelectedColor] tells nobody. */
    val colorListeners: MutableList<ColorChangeListener> = ArrayList()

    private val gridMode: Boolean
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = VideoUtils.dpToPx(3f).toFloat()
        color = Color.WHITE
    }
    private val field = RectF()
    private val cell = RectF()
    private val hsv = FloatArray(3)

    /** Marked point as fractions of the field: x hue, y down from full saturation (spectrum). */
    private var markX = 0f
    private var markY = 0f
    private var selectedColor = Color.RED

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ColorPickerView)
        // Only the value 1 selects grid mode; any other value, or none, gives the spectrum.
        gridMode = a.getInt(R.styleable.ColorPickerView_pickerMode, 0) == 1
        a.recycle()
    }

    /** Marks [color] without telling the listeners. */
    fun setSelectedColor(color: Int) {
        selectedColor = color
        if (gridMode) {
            val (column, row) = nearestCell(color)
            markX = (column + 0.5f) / GRID_COLUMNS
            markY = (row + 0.5f) / GRID_ROWS
        } else {
            Color.colorToHSV(color, hsv)
            // The value component is dropped because the spectrum shows full value only, so a dark
            // colour is marked at its hue and saturation. Color.RED marks the top-left corner.
            markX = hsv[0] / 360f
            markY = 1f - hsv[1]
        }
        invalidate()
    }

    fun getSelectedColor(): Int = selectedColor

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        field.set(paddingLeft.toFloat(), paddingTop.toFloat(), (w - paddingRight).toFloat(), (h - paddingBottom).toFloat())
        // An empty field gets no shader; onDraw and onTouchEvent return early in that case.
        if (field.width() > 0 && field.height() > 0) {
            // Seven stops 60 degrees apart, from red back to red, so the gradient covers the whole
            // hue circle.
            val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f % 360f, 1f, 1f)) }
            hues[6] = hues[0]
            val hueShader = LinearGradient(field.left, 0f, field.right, 0f, hues, null, Shader.TileMode.CLAMP)
            // The white gradient is drawn over the hue one, clear at the top and white at the
            // bottom, which matches saturation 1 - y in pick.
            val whiteShader = LinearGradient(0f, field.top, 0f, field.bottom, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP)
            paint.shader = ComposeShader(hueShader, whiteShader, PorterDuff.Mode.SRC_OVER)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (field.width() <= 0 || field.height() <= 0) return
        if (gridMode) {
            val w = field.width() / GRID_COLUMNS
            val h = field.height() / GRID_ROWS
            val cellPaint = Paint()
            for (row in 0 until GRID_ROWS) {
                for (column in 0 until GRID_COLUMNS) {
                    cellPaint.color = gridColor(column, row)
                    cell.set(field.left + column * w, field.top + row * h, field.left + (column + 1) * w, field.top + (row + 1) * h)
                    canvas.drawRect(cell, cellPaint)
                }
            }
            val column = (markX * GRID_COLUMNS).toInt().coerceIn(0, GRID_COLUMNS - 1)
            val row = (markY * GRID_ROWS).toInt().coerceIn(0, GRID_ROWS - 1)
            cell.set(field.left + column * w, field.top + row * h, field.left + (column + 1) * w, field.top + (row + 1) * h)
            canvas.drawRect(cell, markPaint)
        } else {
            canvas.drawRect(field, paint)
            val radius = VideoUtils.dpToPx(10f).toFloat()
            canvas.drawCircle(field.left + markX * field.width(), field.top + markY * field.height(), radius, markPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || field.width() <= 0 || field.height() <= 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Keeps a parent such as a scroll view from taking over the drag; the hold is
                // released on ACTION_UP.
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                val x = ((event.x - field.left) / field.width()).coerceIn(0f, 1f)
                val y = ((event.y - field.top) / field.height()).coerceIn(0f, 1f)
                pick(x, y)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /** Picks the colour at fractions [x], [y] of the field, marks it and tells the listeners. */
    private fun pick(x: Float, y: Float) {
        val color = if (gridMode) {
            // x is already within 0 to 1, so only x = 1 needs clamping: it gives column 12, which
            // is kept at 11.
            val column = (x * GRID_COLUMNS).toInt().coerceAtMost(GRID_COLUMNS - 1)
            val row = (y * GRID_ROWS).toInt().coerceAtMost(GRID_ROWS - 1)
            markX = (column + 0.5f) / GRID_COLUMNS
            markY = (row + 0.5f) / GRID_ROWS
            gridColor(column, row)
        } else {
            markX = x
            markY = y
            // The right edge is hue 360, the same red as the left edge.
            Color.HSVToColor(floatArrayOf(x * 360f % 360f, 1f - y, 1f))
        }
        // A drag that stays on one colour redraws but tells the listeners only once.
        if (color == selectedColor) {
            invalidate()
            return
        }
        selectedColor = color
        invalidate()
        colorListeners.forEach { it.onColorChanged(color) }
    }

    /** The grid's cell colour: row 0 greys from white to black, then hues from dark to light. */
    private fun gridColor(column: Int, row: Int): Int {
        if (row == 0) {
            // Column 0 is white (255) and column 11 is black (0); column 6 rounds 115.9 to 116.
            val grey = Math.round(255f * (1f - column / (GRID_COLUMNS - 1f)))
            return Color.rgb(grey, grey, grey)
        }
        val hue = column * 360f / GRID_COLUMNS
        // Row 1 gives step 0 and row 9 gives step 1.
        val step = (row - 1f) / (GRID_ROWS - 2f)
        // The upper half darkens a full colour, the lower half pales it.
        val saturation = if (step <= 0.5f) 1f else 1f - (step - 0.5f) * 1.6f
        // Row 1 gets saturation 1 and value .35; row 5 gets 1 and 1; row 9 gets saturation .2 and
        // value 1.
        val value = if (step <= 0.5f) 0.35f + step * 1.3f else 1f
        return Color.HSVToColor(floatArrayOf(hue, saturation, value))
    }

    /** The grid cell whose colour is closest to [color], as (column, row). */
    private fun nearestCell(color: Int): Pair<Int, Int> {
        var best = Pair(0, 0)
        var bestDistance = Int.MAX_VALUE
        for (row in 0 until GRID_ROWS) {
            for (column in 0 until GRID_COLUMNS) {
                val c = gridColor(column, row)
                val dr = Color.red(c) - Color.red(color)
                val dg = Color.green(c) - Color.green(color)
                val db = Color.blue(c) - Color.blue(color)
                // The squared RGB distance is at most 3 * 255² = 195075, so it fits an Int. On a
                // tie the first cell found is kept.
                val distance = dr * dr + dg * dg + db * db
                if (distance < bestDistance) {
                    bestDistance = distance
                    best = Pair(column, row)
                }
            }
        }
        return best
    }

    companion object {
        const val GRID_COLUMNS = 12
        const val GRID_ROWS = 10
    }
}
