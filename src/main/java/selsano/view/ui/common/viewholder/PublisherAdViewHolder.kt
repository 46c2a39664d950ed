/*
 * Builds the holder's FrameLayout when the holder is created, so the ad is created and requested
 * once per holder and there is no bind step. With an ad view the frame gets full width, wrap
 * height and spacing margins; without one, or when the AdUtils callback runs, the frame is
 * collapsed and gone.
 */
package selsano.view.ui.common.viewholder

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import selsano.view.R
import selsano.view.data.model.internal.common.AdData
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.AdUtils

class PublisherAdViewHolder(parent:ViewGroup,adData : AdData?,category: String?) : BaseViewHolder(FrameLayout(parent.context).apply {
    /**
     * The trailing lambda collapses the frame; its cast relies on the RecyclerView.LayoutParams
     * that both branches below set.
     */
    val publisherAdView=AdUtils.createPublisherAdView(context,adData) {
        // HIDE LAYOUT
        val params = layoutParams as RecyclerView.LayoutParams
        params.width = 0
        params.height = 0
        // The top margin is cleared too, since the 16dp margin set for a shown ad would otherwise
        // still take space.
        params.topMargin=0
        layoutParams = params
        isGone=true
    }
    if(publisherAdView!=null){
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        params.topMargin=resources.getDimensionPixelSize(R.dimen.spacing_16)
        params.bottomMargin=resources.getDimensionPixelSize(R.dimen.spacing_4)
        layoutParams=params
        addView(publisherAdView)
        AdUtils.adRequest(publisherAdView,category)
    }
    else{
        // Zero-size params stop the gone row from occupying space in the list.
        layoutParams= RecyclerView.LayoutParams(0,0)
        isGone=true
    }
})
