/*
 * Shows a looping ViewPager of HomeSliderItem pages over a blurred copy of the current item's
 * image. bind installs a new SliderPagerAdapter and a listener that turns selection of an edge
 * page into a silent jump to the matching real page. It also loads the first item's background.
 * updateBackground does the blurred load with Glide.
 */
package selsano.view.ui.root.home.viewholder

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import selsano.view.R
import selsano.view.data.model.internal.home.HomeSliderItem
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.ui.root.home.adapter.SliderPagerAdapter
import selsano.view.util.helper.GlideApp
import kotlinx.android.synthetic.main.item_home_slider.view.*

class SliderViewHolder(
    parent: ViewGroup,
    private val itemClickCallback: ((HomeSliderItem) -> Unit)?
) : BaseViewHolder(parent, R.layout.item_home_slider) {

    // A rebound holder drops the earlier bind's page change listener before adding its own, so
    // only the current list's listener reports.
    fun bind(itemList: List<HomeSliderItem>) {
        val vpSlider = itemView.vpSlider
        val adapter = SliderPagerAdapter((itemList), itemClickCallback)
        vpSlider.adapter = adapter
        // Page 1 holds the first real item. The listener is added after this call, so the first
        // background is set explicitly at the end of bind.
        vpSlider.setCurrentItem(1, false)
        vpSlider.pageMargin = itemView.context.resources.getDimensionPixelOffset(R.dimen.spacing_16)
        vpSlider.clearOnPageChangeListeners()
        vpSlider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // The first and last pages wrap around; once scrolling stops, jump to the matching real page
            private var jumpPosition: Int = -1
            override fun onPageScrollStateChanged(state: Int) {
                // Waiting for SCROLL_STATE_IDLE lets the swipe finish before the switch. Resetting
                // to -1 stops later idle states from jumping again.
                if (jumpPosition >= 0 && state == ViewPager.SCROLL_STATE_IDLE) {
                    vpSlider.setCurrentItem(jumpPosition, false)
                    jumpPosition = -1
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // With three real items the pages are 0 to 4: page 0 queues a jump to page 3, the
                // last real item, and page 4 queues a jump to page 1.
                when (position) {
                    0 -> {
                        jumpPosition = adapter.getRealCount()
                    }
                    adapter.getRealCount() + 1 -> {
                        jumpPosition = 1
                    }
                }

                // Pages are offset by one from list indexes. Edge pages fall outside the range
                // check, so the background changes when the jump selects the real page.
                val realPosition = position - 1
                if (realPosition in 0..itemList.lastIndex) {
                    updateBackground(itemList.getOrNull(realPosition)?.imageUrl)
                }
            }
        }
        )
        // getOrNull keeps an empty list from throwing; the load then receives a null URL.
        val firstItem = itemList.getOrNull(0)
        updateBackground(firstItem?.imageUrl)
    }

    fun updateBackground(imageUrl: String?) {
        // Blurs with radius 30 and sampling 6. The current drawable is the placeholder, so the old
        // image stays until the new one cross-fades in.
        GlideApp.with(itemView.imgSliderBackground)
            .load(imageUrl)
            .transform(BlurTransformation(30, 6))
            .placeholder(itemView.imgSliderBackground.drawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(itemView.imgSliderBackground)
    }
}
