/*
 * Builds a horizontal follow button in code: a fixed-size icon followed by a bold white label that
 * takes the remaining width, all on a blue gradient background with padding. Setting isFollowing
 * switches the icon's activated state and the label between the follow and following strings, then
 * asks the label to re-measure.
 */
package selsano.view.ui.contentdetail.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import selsano.view.R
import selsano.view.util.extension.getCompatColor

class BigFollowButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * These are resolved before the child views below because Kotlin runs property initializers in
     * declaration order, and those views read spacing8.
     */
    private val spacing8 = resources.getDimensionPixelSize(R.dimen.spacing_8)
    private val spacing12 = resources.getDimensionPixelSize(R.dimen.spacing_12)
    private val spacing20 = resources.getDimensionPixelSize(R.dimen.spacing_20)

    private val imgBtnFollowIcon: ImageView = ImageView(context).apply {
        val iconSize = resources.getDimensionPixelSize(R.dimen.contentdetail_toolbar_img_btn_follow_icon_size)
        val lp = LayoutParams(iconSize, iconSize).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginEnd = spacing8
        }
        layoutParams = lp
        setImageResource(R.drawable.selector_ic_follow_transparent)
    }

    private val tvBtnFollowText: TextView = TextView(context).apply {
        // Zero width with weight 1 lets the label take whatever width the icon and its margins
        // leave.
        val lp = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            gravity = Gravity.CENTER_VERTICAL
            marginEnd = spacing8
        }
        layoutParams = lp
        setTextColor(context.getCompatColor( R.color.white))
        setTypeface(Typeface.DEFAULT_BOLD)
        text = context.getString(R.string.contentdetail_follow)
    }

    /**
     * The initial false value does not run the setter. The views already match it, because the
     * label starts with the follow text and the icon is not activated.
     */
    var isFollowing = false
        set(value) {
            if (value) {
                imgBtnFollowIcon.isActivated = true
                tvBtnFollowText.text = context.getString(R.string.contentdetail_following)
            } else {
                imgBtnFollowIcon.isActivated = false
                tvBtnFollowText.text = context.getString(R.string.contentdetail_follow)
            }
            tvBtnFollowText.requestLayout()
            field = value
        }

    init {
        setPaddingRelative(spacing20, spacing12, spacing20, spacing12)
        setBackgroundResource(R.drawable.shape_bg_btn_blue_gradient)
        addView(imgBtnFollowIcon)
        addView(tvBtnFollowText)
    }

}
