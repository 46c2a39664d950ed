/*
 * The secondary constructor inflates with the parent's context, so the row takes the list's theme,
 * and uses the parent only for layout parameters.
 */
package selsano.view.ui.base.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows' holder: either around a view built in code, or around the given layout inflated for
 * the list (not attached, so RecyclerView adds it).
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    constructor(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        this(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
}
