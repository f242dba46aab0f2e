/*
 * Draws a stroke around the inside edge of the view as a rounded rectangle, coloured by a sweep
 * gradient that rotates a few degrees each frame and can be masked by a texture made from a bitmap
 * stamped along the path. buildPath fills edgePath and pathMeasure, and buildShader reads them, so
 * the path must be built before the shader. Size changes and setters post refresh helpers to the
 * view's message queue, so they run after the current layout pass. While isRunning is true, onDraw
 * draws, advances the rotation and schedules the next frame 30 ms later.
 */
package com.bririren.jaltelor.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

class EdgeLightView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val edgePath = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pathMeasure: PathMeasure? = null
    private var sweepShader: SweepGradient? = null
    private var composeShader: ComposeShader? = null
    private var strokeBitmap: Bitmap? = null
    private var strokeTexture: Bitmap? = null
    /**
     * The first and last colours match, so the gradient meets itself without a seam where it wraps
     * around.
     */
    private val defaultColors = intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, 0xFF03A9F4.toInt(), Color.BLUE, Color.MAGENTA, Color.RED)
    private var edgeColors: IntArray = defaultColors
    private var rotation = 0f
    private var edgePositions = FloatArray(0)
    /**
     * This starting value fits the seven default colours, which leave six gaps between stops.
     */
    private var positionStep = 1 / 6f
    private val rotationMatrix = Matrix()
    private var animSpeed = 2f
    var isRunning = false
    private var strokeSize = 8f
    /**
     * The stroke is centred on the path, so insetting the path by half the stroke width keeps the
     * whole stroke inside the view.
     */
    private var strokeInset = strokeSize / 2f
    private var cornerRadius: Float = .2f

    init {
        paint.apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.MITER
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }

    fun setStrokeSize(size: Float) {
        strokeSize = size
        strokeInset = size / 2f
        paint.strokeWidth = size
        // refreshStrokeSize rebuilds the path because the inset changed, then the texture because
        // its tiles are scaled to strokeSize.
        post { refreshStrokeSize(this) }
    }

    fun drawStroke(canvas: Canvas) {
        // A texture-masked shader is used once one exists, otherwise the plain gradient is used;
        // with neither, the stroke uses paint.color.
        val shader = composeShader ?: sweepShader
        paint.apply {
            this.shader = shader
            strokeWidth = strokeSize
        }
        canvas.drawPath(edgePath, paint)
    }

    private fun updateEdgePositions() {
        edgePositions = FloatArray(edgeColors.size)
        positionStep = 1f / (edgeColors.size - 1)
        edgeColors.indices.forEach { i ->
            when (i) {
                0 -> {
                    edgePositions[0] = positionStep / 2f
                }
                edgeColors.lastIndex ->
                    edgePositions[edgeColors.lastIndex] = 1.0f
                else ->
                    edgePositions[i] = edgePositions[i - 1] + positionStep
            }
        }
        // This pass overwrites every value from the loop above, so only these evenly spaced stops
        // reach the gradient.
        // The stops rise from 0 to 1, as a sweep gradient needs, and colour i keeps stop i on
        // every refresh.
        edgeColors.indices.forEach {
            // For example, three colours give stops 0, 0.5 and 1.
            edgePositions[it] = positionStep * it
        }
    }

    private fun buildPath() {
        val width = width
        edgePath.apply {
            reset()
            // The path starts just past the top-left corner and runs clockwise. Each corner is a
            // quadratic curve whose control point is the inset corner itself.
            moveTo(cornerRadius + strokeInset, strokeInset)
            lineTo(width - cornerRadius - strokeInset, strokeInset)
            quadTo(width - strokeInset, strokeInset, width - strokeInset, strokeInset + cornerRadius)
            lineTo(width - strokeInset, height - strokeInset - cornerRadius)
            quadTo(width - strokeInset, height - strokeInset, width - strokeInset - cornerRadius, height - strokeInset)
            lineTo(cornerRadius + strokeInset, height - strokeInset)
            quadTo(strokeInset, height - strokeInset, strokeInset, height - strokeInset - cornerRadius)
            lineTo(strokeInset, cornerRadius + strokeInset)
            quadTo(strokeInset, strokeInset, cornerRadius + strokeInset, strokeInset)
            close()
        }
        // buildShader reads the length and the positions and tangents from this measure.
        pathMeasure = PathMeasure(edgePath, false)
    }

    private fun buildShader() {
        // Before layout, or before a bitmap is set, any existing composeShader is left as it is.
        if (width <= 0 || height <= 0 || strokeBitmap == null) return

        pathMeasure?.also {
            strokeTexture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            // The bitmap is scaled to a square tile of strokeSize pixels, which is 8×8 by default.
            val cropBitmap = Bitmap.createScaledBitmap(strokeBitmap!!, strokeSize.toInt(), strokeSize.toInt(), false)
            val texCanvas = Canvas(strokeTexture!!)

            // This counts how many tile widths fit along the path. For a 1000 px path and 8 px
            // tiles, the result is 125, so the loop stamps 63 tiles at 0, 16 and so on up to 992
            // px, leaving one tile width of gap between tiles.
            val pathLength = Math.round(it.length) / cropBitmap.width

            val pathPos = FloatArray(2)
            val pathTan = FloatArray(2)
            var distance = 0f
            for (num in 0..pathLength / 2) {
                it.getPosTan(distance, pathPos, pathTan)
                // The tangent angle is converted to degrees so that each tile lines up with the
                // path's direction.
                val rotateDegree = (Math.atan2(pathTan[1].toDouble(), pathTan[0].toDouble()) * 180 / Math.PI).toFloat()
                texCanvas.apply {
                    save()
                    // Rotate the canvas to the path's tangent direction
                    rotate(rotateDegree, pathPos[0], pathPos[1])
                    // Center the image on the path position
                    translate(pathPos[0] - cropBitmap.width / 2, pathPos[1] - cropBitmap.height / 2)
                    // Draw the bitmap
                    drawBitmap(cropBitmap, 0f, 0f, paint)
                    restore()
                }
                distance += (cropBitmap.width * 2.0).toFloat()
            }
        }

        // With DST_IN, the gradient shows only where the texture has alpha, so the stamped tiles
        // cut the stroke into a pattern of coloured marks.
        strokeTexture?.also { texture ->
            sweepShader?.also { sweep ->
                composeShader = ComposeShader(
                    sweep,
                    BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT),
                    PorterDuff.Mode.DST_IN
                )
            }
        }
    }

    fun advanceRotation() {
        rotation += animSpeed
        // The rotation is about the view's centre, which is also the gradient's centre, so the
        // colours turn in place around the edge.
        rotationMatrix.setRotate(rotation, width * .5f, height * .5f)
        sweepShader?.setLocalMatrix(rotationMatrix)
    }

    fun setAnimSpeed(value: Float) {
        animSpeed = value
        invalidate()
    }

    fun setNotchHeight(value: Float) {
        post {
            refreshNotchHeight(this)
        }
    }

    fun setCornerRadius(radius: Float) {
        post {
            // The radius is assigned inside the posted block, so it changes on the view's thread
            // just before the path is rebuilt.
            cornerRadius = radius
            refreshNotchTop(this)
            refreshNotchBottom(this)
        }
    }

    fun setEdgeColors(vararg colors: Int) {
        edgeColors = if (colors.isEmpty()) {
            defaultColors
        } else
            intArrayOf(*colors, colors.first())

        if (edgeColors.size >= 2) {
            post { refreshEdgeColors(this) }
        } else {
            sweepShader = null
            paint.color = edgeColors[0]
        }
    }

    fun setStrokeBitmap(bitmap: Bitmap) {
        strokeBitmap = bitmap
        post { refreshStrokeBitmap(this) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The synchronous rebuild uses whatever gradient already exists, which is none on the
        // first layout. The posted refreshEdgeColors then builds a gradient centred on the new
        // size, and posted blocks run in the order they were posted.
        updateEdgePositions()
        buildPath()
        buildShader()
        post {
            refreshNotchBottom(this)
        }
        post {
            refreshEdgeColors(this)
        }
        setNotchHeight(80f)
        post {
            refreshStrokeBitmap(this)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawStroke(canvas)
        // The rotation is advanced after drawing, so the next frame shows the new angle.
        advanceRotation()
        // The loop runs at roughly 33 frames per second. To start it, set isRunning and
        // invalidate; clearing isRunning stops it after the current frame.
        if (isRunning) postInvalidateDelayed(30)
    }

    companion object {
        private fun refreshNotchHeight(view: EdgeLightView) =
            view.buildPath()

        private fun refreshNotchTop(view: EdgeLightView) =
            view.buildPath()

        private fun refreshNotchBottom(view: EdgeLightView) =
            view.buildPath()

        private fun refreshEdgeColors(view: EdgeLightView) {
            with(view) {
                updateEdgePositions()
                // A new gradient is made on every refresh because its centre depends on the
                // current width and height.
                sweepShader = SweepGradient(
                    width * .5f,
                    height * .5f,
                    edgeColors,
                    edgePositions
                )
                buildShader()
            }
        }

        private fun refreshStrokeSize(view: EdgeLightView) {
            with(view) {
                buildPath()
                buildShader()
            }
        }

        private fun refreshStrokeBitmap(view: EdgeLightView) {
            with(view) {
                buildPath()
                buildShader()
            }
        }
    }
}
