/*
 * Shows one RGB channel as a seek bar whose progress, 0 to 255, is that channel's value. A
 * gradient track and a round thumb preview the color. setColorType picks the channel and resets
 * the track. updateColors then rebuilds both gradient ends from the other two channels and
 * repaints the thumb's inner circle. Both methods write into the shared gradientColors array, and
 * updateColors branches on colorType, so setColorType has to come first.
 */
package com.bririren.jaltelor.widget.colorpicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import app.video.VideoUtils
import ui.colorpicker.ColorChannel

class ColorOpacitySeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs, 0)  {
    /**
     * Two stops: the left end is the color with this channel at 0, the right end is the color with
     * it at 255.
     */
    private val gradientColors = intArrayOf(Color.BLACK, Color.WHITE)
    private var colorType: ColorChannel = ColorChannel.RED
    private val thumbCanvas = Canvas()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val size = VideoUtils.dpToPx(32f)

    /*渐变色*/
    private val trackDrawable: GradientDrawable = GradientDrawable().apply {
        cornerRadius = VideoUtils.dpToPx(20f).toFloat()
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // A width of 0 lets the seek bar stretch the track across its length; the height is fixed
        // at 32dp, the same as the thumb.
        setSize(0, VideoUtils.dpToPx(32f))
    }

    init {
        // Progress equals the channel value, so it can go straight into Color.rgb.
        max = 255

        progressDrawable = trackDrawable

        // The thumb is drawn once into this bitmap through thumbCanvas; later redraws of the inner
        // circle in updateColors paint into the same bitmap.
        val thumbBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        thumbCanvas.setBitmap(thumbBitmap)
        val defaultThumb: Drawable = BitmapDrawable(resources, thumbBitmap)
        paint.apply {
            isFilterBitmap = true
            style = Paint.Style.FILL
            color = Color.parseColor("#80000000")
            maskFilter = BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL)
        }
        // A blurred, half-transparent black circle is drawn first; the unblurred white circle of
        // the same radius on top leaves only the blur's fringe visible, as a shadow.
        thumbCanvas.drawCircle(size * 0.5f, size * 0.5f, size * 0.43f, paint)
        paint.color = Color.WHITE
        paint.maskFilter = null
        thumbCanvas.drawCircle(size * 0.5f, size * 0.5f, size * 0.43f, paint)
        paint.color = Color.rgb(0, 0, 0)
        // The inner circle starts black until updateColors paints over it.
        thumbCanvas.drawCircle(size * 0.5f, size * 0.5f, size * 0.33f, paint)
        thumb = defaultThumb
        thumbOffset = 0
        splitTrack = false
    }

    fun updateColors(r: Int, g: Int, b: Int) {
        // With colorType GREEN and r=10, g=100, b=200, the track runs from rgb(10,0,200) to
        // rgb(10,255,200); g itself only shows in the thumb.
        when {
            colorType === ColorChannel.RED -> {
                gradientColors[0] = Color.rgb(0, g, b)
                gradientColors[1] = Color.rgb(255, g, b)
            }
            colorType === ColorChannel.GREEN -> {
                gradientColors[0] = Color.rgb(r, 0, b)
                gradientColors[1] = Color.rgb(r, 255, b)
            }
            colorType === ColorChannel.BLUE -> {
                gradientColors[0] = Color.rgb(r, g, 0)
                gradientColors[1] = Color.rgb(r, g, 255)
            }
        }
        // After init the paint has no mask filter and full alpha, so the new circle fully covers
        // the old one and the white ring stays.
        paint.color = Color.rgb(r, g, b)
        thumbCanvas.drawCircle(
            size * 0.5f,
            size * 0.5f,
            size * 0.33f,
            paint
        )
        trackDrawable.colors = gradientColors
    }

    fun setColor(color: Int) {
        updateColors(
            Color.red(color),
            Color.green(color),
            Color.blue(
                color
            )
        )
    }

    fun setColorType(type: ColorChannel) {
        colorType = type
        // This is the gradient before any updateColors call; for example, GREEN gives black to
        // rgb(0,255,0).
        if (type === ColorChannel.RED) {
            gradientColors[0] = Color.rgb(0, 0, 0)
            gradientColors[1] = Color.rgb(255, 0, 0)
        }
        if (type === ColorChannel.GREEN) {
            gradientColors[0] = Color.rgb(0, 0, 0)
            gradientColors[1] = Color.rgb(0, 255, 0)
        }
        if (type === ColorChannel.BLUE) {
            gradientColors[0] = Color.rgb(0, 0, 0)
            gradientColors[1] = Color.rgb(0, 0, 255)
        }
        trackDrawable.colors = gradientColors
    }
}
