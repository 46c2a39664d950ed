/*
 * A frame animation that forces every added frame to one pixel size and reports that size as
 * intrinsic, so layout measures it by the constructor's width and height.
 */
package selsano.view.util

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * A frame animation whose frames are all drawn at one size (width x height in pixels), whatever
 * the size of the bitmaps they come from.
 */
open class MyAnimationDrawable(
    private val context: Context,
    private val width: Int,
    private val height: Int
) : AnimationDrawable() {

    override fun addFrame(frame: Drawable, duration: Int) {
        // Bitmaps are drawn at the screen density, so a bitmap's own density does not rescale it
        // before setBounds fixes its size.
        if (frame is BitmapDrawable) frame.setTargetDensity(context.resources.displayMetrics)
        frame.setBounds(0, 0, width, height)
        super.addFrame(frame, duration)
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height
}
