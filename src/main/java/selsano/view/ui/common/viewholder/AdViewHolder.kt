package selsano.view.ui.common.viewholder

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import selsano.view.R
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.AdUtils

/**
 * Creates a full-width, wrap-height FrameLayout in code with a 16-unit top margin.
 * AdUtils.createAdView is handed that layout with the given ad size and unit id, and the layout
 * becomes the item view.
 */
class AdViewHolder(parent: ViewGroup, adUnitId: String, adSize: AdSize) :
    BaseViewHolder(FrameLayout(parent.context).also {
        val layoutParams =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT).apply {
                topMargin = it.resources.getDimensionPixelSize(R.dimen.spacing_16)
            }
        it.layoutParams = layoutParams
        AdUtils.createAdView(it, adSize, adUnitId)
    })
