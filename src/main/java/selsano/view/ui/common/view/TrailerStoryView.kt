/*
 * Draws a ring of arc segments around an inner image, with one segment per trailer and a separate
 * colour for watched ones. onSizeChanged shrinks the image so the ring has room around it, then
 * installs a new background Drawable built around that size. The Drawable reads the current counts
 * every time it draws, so values from the setters appear on the next redraw of the background. The
 * setters keep the total at 1 or more and cap the watched count at the given total.
 */
package selsano.view.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import selsano.view.R
import selsano.view.util.dpToPx
import selsano.view.util.extension.getCompatColor
import kotlinx.android.synthetic.main.view_trailerstory.view.*

class TrailerStoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private var totalTrailerCount: Int = 1
    private var watchedTrailerCount: Int = 0
    // One Paint is shared by every arc, and its colour is switched while the loop draws.
    private var mPaintBar: Paint = Paint()
    private var colorIntUnwatchedBar: Int = context.getCompatColor(R.color.cornflowerBlue)
    private var colorIntWatchedBar: Int = context.getCompatColor(R.color.transparent)


    private val barImageSpacing: Float = 3.dpToPx()
    private val barStroke: Float = 1.5f.dpToPx()
    private val barPartSpacingAngle = 5f


    init {

        if (watchedTrailerCount > totalTrailerCount) {
            watchedTrailerCount = totalTrailerCount
        }


        // A stroked paint draws each arc as a line barStroke wide instead of a filled wedge.
        mPaintBar.apply {
            color = colorIntUnwatchedBar
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = barStroke
        }

        LayoutInflater.from(context).inflate(R.layout.view_trailerstory, this, true)
    }


    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)


        val w = width.toFloat()
        val h = height.toFloat()
        // The image loses one stroke and one spacing on each side; for example, if a 100px view
        // has a 3px stroke and 6px spacing, the image is 82px.
        val imageWidth = w - barStroke - barImageSpacing - barStroke - barImageSpacing
        val imageHeight = h - barStroke - barImageSpacing - barStroke - barImageSpacing
        imgTrailerImage.updateLayoutParams<LayoutParams> {
            this.width = imageWidth.toInt()
            this.height = imageHeight.toInt()
        }


        // The arc rectangle sits one spacing outside the image, so it is one stroke width in from
        // the view edge. In the 100px example it is 94px wide at left 3, so the centred stroke
        // stays inside the view.
        val barWidth = imageWidth + barImageSpacing + barImageSpacing
        val barHeight = imageHeight + barImageSpacing + barImageSpacing
        val barLeft = (w - barWidth) / 2
        val barTop = (h - barHeight) / 2
        val barRect = RectF(barLeft, barTop, barLeft + barWidth, barTop + barHeight)


        // The rectangle is captured here, so each size change replaces the background with a
        // Drawable for the new size.
        background = object : Drawable() {
            // One arc per trailer; the last watchedTrailerCount arcs use the watched colour.
            override fun draw(canvas: Canvas) {

                // Each gap is barPartSpacingAngle degrees; with 4 trailers each arc spans (360 -
                // 20) / 4 = 85 degrees. A single trailer gets one full circle with no gap.
                val barAngle: Float = if (totalTrailerCount != 1) {
                    (360 - totalTrailerCount * barPartSpacingAngle) / totalTrailerCount
                } else
                    360f

                // Each arc starts one arc plus one gap after the last; with 4 trailers the starts
                // are 270, 360, 450 and 540. 270 is the top of the circle, so the segments run
                // clockwise from 12 o'clock.
                val shiftAngle: Float = if (barAngle < 360f)
                    barPartSpacingAngle + barAngle
                else
                    0f

                for (i in 0 until totalTrailerCount) {
                    // The shared paint may still hold the watched colour from the last draw, so it
                    // is reset for the first arc.
                    if (i == 0) {
                        mPaintBar.color = colorIntUnwatchedBar
                    }
                    // The last watched arcs switch colour; with total 4 and watched 1 only index 3
                    // does. With watched 0 the index equals total, so it is never reached.
                    if (i == totalTrailerCount - watchedTrailerCount) {
                        mPaintBar.color = colorIntWatchedBar
                    }
                    canvas.drawArc(
                        barRect,
                        270f + shiftAngle * i,
                        barAngle,
                        false,
                        mPaintBar
                    )
                }
            }


            // Alpha and colour filters are ignored; the arcs always use the paint's own colours.
            override fun setAlpha(alpha: Int) {}


            override fun setColorFilter(cf: ColorFilter?) {}


            override fun getOpacity(): Int {
                return PixelFormat.OPAQUE
            }
        }
    }


    fun setTrailerCounts(totalTrailerCount: Int, watchedTrailerCount: Int) {
        this.totalTrailerCount = if (totalTrailerCount > 0)
            totalTrailerCount
        else
            1

        this.watchedTrailerCount = if (watchedTrailerCount > totalTrailerCount)
            totalTrailerCount
        else
            watchedTrailerCount
    }


    fun setTotalTrailerCount(totalTrailerCount: Int) {
        this.totalTrailerCount = if (totalTrailerCount > 0)
            totalTrailerCount
        else
            1

        if (totalTrailerCount < watchedTrailerCount)
            watchedTrailerCount = totalTrailerCount
    }


    fun setWatchedTrailerCount(watchedTrailerCount: Int) {
        this.watchedTrailerCount = if (watchedTrailerCount > totalTrailerCount)
            totalTrailerCount
        else
            watchedTrailerCount
    }
}
