/*
 * Recomputes equal start and end paddings after every layout, so the start icon and the text sit
 * together in the middle.
 */
package selsano.view.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button whose start icon sits right next to its text, the two centred together (a plain
 * Button keeps the icon at the edge): the side paddings take up the free width.
 */
class OmegaCenterIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val icon = compoundDrawablesRelative[0] ?: return
        val contentWidth = icon.intrinsicWidth + compoundDrawablePadding + paint.measureText(text.toString())
        // Example: width 300, icon 24, icon padding 8 and text 100 give content 132 and side 84.
        // Content wider than the button gives a negative value, which is clamped to 0.
        val side = ((width - contentWidth) / 2).toInt().coerceAtLeast(0)
        // setPadding asks for a new layout only when the value changes, so this settles.
        if (side != paddingStart || side != paddingEnd) setPaddingRelative(side, paddingTop, side, paddingBottom)
    }
}
