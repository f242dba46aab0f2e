package com.bririren.jaltelor.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import android.view.ViewOutlineProvider
import app.ui.drawer.ScrollDirection
import kotlin.math.ceil

class JalteLorView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0), Choreographer.FrameCallback {
    private val litPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unlitPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgPaint = Paint()
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val defaultTextColors = intArrayOf(Color.WHITE)
    private var textColors: IntArray = defaultTextColors
    private var textAlpha = 255
    private var bgColors = IntArray(0)
    private var direction = ScrollDirection.RIGHT_TO_LEFT
    private var fontPercent = .8f
    private var blinkPercent = 0f
    private var markSpace = 2
    /**
     * 4 dp in pixels, for example 8 px on a screen of density 2.
     */
    private val dotSize = DOT_SIZE_DP * resources.displayMetrics.density
    private var cornerRadius = 0f
    private var columns = 0
    private var rows = 0
    private var textColumns = 0
    // One value per dot of the rendered text, row by row; a dot is lit where the text covers it.
    private var textDots = BooleanArray(0)
    private var points = FloatArray(0)
    private var offset = 0f
    private var frameIndex = 0

    /** The text shown; setText does the same for callers that call it by that name. */
    @set:JvmName("assignText")
    var text: CharSequence = ""
        set(value) {
            field = value
            buildTextDots()
            invalidate()
        }

    /** Dots the text moves each frame. */
    @set:JvmName("assignSpeed")
    var speed = .2f

    var isScrolling = false

    /**
     * Frames for the text to go once across and come round again; a paused text gives one blink on
     * and off.
     */
    val frameCount: Int
        get() {
            val loop = textColumns + columns
            // One loop runs from the text entering at one edge to leaving at the other. For
            // example, 100 text columns plus 60 grid columns at speed .2 give 800 frames.
            return if (direction == ScrollDirection.SCROLL_PAUSE || loop == 0 || speed <= 0f) BLINK_FRAMES * 2
            else ceil(loop / speed).toInt()
        }

    init {
        litPaint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        unlitPaint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = UNLIT_COLOR
        }
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        // Rounds the corners. The provider reads cornerRadius only when the outline is rebuilt,
        // which is why setCornerRadius calls invalidateOutline.
        clipToOutline = true
    }

    fun setText(text: CharSequence) {
        this.text = text
    }

    fun setSpeed(value: Float) {
        speed = value
    }

    /** One colour is solid, several spread as a gradient across the view; none shows white. */
    fun setTextColor(vararg colors: Int) {
        textColors = if (colors.isEmpty()) defaultTextColors else colors
        updateShaders()
        invalidate()
    }

    /** One colour is solid, several spread as a gradient across the view; none leaves it clear. */
    fun setBgColor(vararg colors: Int) {
        bgColors = colors
        updateShaders()
        invalidate()
    }

    fun setTextFont(typeface: Typeface) {
        maskPaint.typeface = typeface
        buildTextDots()
        invalidate()
    }

    fun setDirection(direction: ScrollDirection) {
        this.direction = direction
        invalidate()
    }

    /** The text height as a part of the view's height. */
    fun setFontPercent(percent: Float) {
        fontPercent = percent
        buildTextDots()
        invalidate()
    }

    /** How far the text darkens in the off phase of a blink; 0 keeps it steady. */
    fun setBlinkPercent(percent: Float) {
        blinkPercent = percent
        invalidate()
    }

    /** The gap between two dots, in pixels. */
    fun setMarkSpace(space: Int) {
        markSpace = space
        buildGrid()
        invalidate()
    }

    fun setCornerRadius(radius: Int) {
        setCornerRadius(radius.toFloat())
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidateOutline()
    }

    fun startScroll() {
        if (isScrolling) return
        isScrolling = true
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun start() {
        startScroll()
    }

    /** Starts the text again from its first position. */
    fun restart() {
        offset = 0f
        frameIndex = 0
        invalidate()
        startScroll()
    }

    /** Lays the text out again and starts it over. */
    fun refresh() {
        buildGrid()
        restart()
    }

    override fun doFrame(frameTimeNanos: Long) {
        // Clearing isScrolling ends the chain here at the next frame, because nothing is posted
        // again.
        if (!isScrolling) return
        invalidate()
        Choreographer.getInstance().postFrameCallback(this)
    }

    private fun buildGrid() {
        val cell = dotSize + markSpace
        // For example, 8 px dots with markSpace 2 give 10 px cells, so a 725 px wide view holds 72
        // columns; drawContent splits the leftover 5 px as margin.
        columns = (width / cell).toInt()
        rows = (height / cell).toInt()
        points = FloatArray(columns * rows * 2)
        litPaint.strokeWidth = dotSize
        unlitPaint.strokeWidth = dotSize
        buildTextDots()
    }

    /**
     * Draws the text at one pixel per dot, so each pixel it covers by more than half lights a dot.
     */
    private fun buildTextDots() {
        // Before the first layout rows is 0, so there is nothing to draw yet; buildGrid runs this
        // again from onSizeChanged.
        if (rows <= 0 || text.isEmpty()) {
            textColumns = 0
            textDots = BooleanArray(0)
            return
        }
        // One pixel stands for one dot, so the text is rows * fontPercent dots tall: 20 rows at .8
        // give 16.
        maskPaint.textSize = rows * fontPercent
        textColumns = ceil(maskPaint.measureText(text, 0, text.length)).toInt()
        if (textColumns <= 0) {
            textDots = BooleanArray(0)
            return
        }
        val mask = Bitmap.createBitmap(textColumns, rows, Bitmap.Config.ARGB_8888)
        val metrics = maskPaint.fontMetrics
        // The baseline that puts the middle of ascent and descent on the middle row.
        val baseline = rows / 2f - (metrics.ascent + metrics.descent) / 2f
        Canvas(mask).drawText(text, 0, text.length, 0f, baseline, maskPaint)
        val pixels = IntArray(textColumns * rows)
        mask.getPixels(pixels, 0, textColumns, 0, 0, textColumns, rows)
        mask.recycle()
        textDots = BooleanArray(pixels.size) { Color.alpha(pixels[it]) > 127 }
    }

    private fun updateShaders() {
        litPaint.shader = null
        litPaint.color = textColors[0]
        // Setting litPaint.alpha replaces the colour's own alpha, so a single colour's alpha is
        // kept here for the blink to scale; a gradient starts at full.
        textAlpha = if (textColors.size == 1) Color.alpha(textColors[0]) else 255
        // A gradient needs the width. Before layout it is 0, and onSizeChanged calls this again.
        if (textColors.size >= 2 && width > 0) {
            litPaint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, textColors, null, Shader.TileMode.CLAMP)
        }
        bgPaint.shader = null
        if (bgColors.isNotEmpty()) bgPaint.color = bgColors[0]
        if (bgColors.size >= 2 && width > 0) {
            bgPaint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, bgColors, null, Shader.TileMode.CLAMP)
        }
    }

    /** The first dot column of the text for the current offset. */
    private fun textStart(): Int {
        val shift = offset.toInt()
        return when (direction) {
            // Take 60 columns and 100 text columns. Right to left starts at column 60, just past
            // the right edge, and left to right starts at -100, just before the left edge.
            ScrollDirection.SCROLL_PAUSE -> (columns - textColumns) / 2
            ScrollDirection.LEFT_TO_RIGHT -> shift - textColumns
            ScrollDirection.RIGHT_TO_LEFT -> columns - shift
        }
    }

    /**
     * Draws one frame - background, then every dot lit or dark - and moves on to the next one.
     */
    fun drawContent(canvas: Canvas) {
        if (bgColors.isNotEmpty()) canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bgPaint)

        val cell = dotSize + markSpace
        // Centres the grid, then adds half a cell because each point is the centre of a dot.
        val left = (width - columns * cell) / 2f + cell / 2f
        val top = (height - rows * cell) / 2f + cell / 2f
        val start = textStart()
        // Lit dots fill the array from the front, dark ones from the back.
        var lit = 0
        var unlit = points.size
        for (row in 0 until rows) {
            for (column in 0 until columns) {
                val textColumn = column - start
                val isLit = textColumn in 0 until textColumns && textDots[row * textColumns + textColumn]
                if (isLit) {
                    points[lit++] = left + column * cell
                    points[lit++] = top + row * cell
                } else {
                    // These are written back to front, y before x, so each pair still reads x then
                    // y.
                    points[--unlit] = top + row * cell
                    points[--unlit] = left + column * cell
                }
            }
        }
        canvas.drawPoints(points, unlit, points.size - unlit, unlitPaint)
        // Frames 0 to 29 are the on phase, 30 to 59 the off phase, and so on.
        val off = (frameIndex / BLINK_FRAMES) % 2 == 1
        litPaint.alpha = if (off) ((1f - blinkPercent) * textAlpha).toInt() else textAlpha
        canvas.drawPoints(points, 0, lit, litPaint)

        frameIndex++
        if (direction != ScrollDirection.SCROLL_PAUSE) {
            offset += speed
            val loop = textColumns + columns
            // Subtracting keeps the fractional remainder, so the text does not jump when it wraps.
            if (loop > 0 && offset >= loop) offset -= loop
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buildGrid()
        updateShaders()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawContent(canvas)
    }

    companion object {
        private const val DOT_SIZE_DP = 4f
        // A dark dot: grey at a third of full opacity.
        private const val UNLIT_COLOR = 0x55808080
        // Frames of each blink phase, half a second at 60 frames a second.
        private const val BLINK_FRAMES = 30
    }
}
