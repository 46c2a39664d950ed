/*
 * Feeds a ViewPager with slider pages built from HomeSliderItem, adding a copy of the last item
 * before the list and of the first item after it so the pager can appear to loop. For each pager
 * position, instantiateItem maps to a list index through mapPagerPositionToModelPosition, then
 * inflates and fills a new page and adds it to the container. destroyItem removes that same view.
 * Each page view is its own key object, so isViewFromObject compares by identity.
 */
package selsano.view.ui.root.home.adapter

import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import selsano.view.R
import selsano.view.data.model.internal.home.HomeSliderItem
import selsano.view.util.helper.GlideApp
import kotlinx.android.synthetic.main.item_home_slider_page.view.*

class SliderPagerAdapter(private var itemList: List<HomeSliderItem>,
                         private val itemClickCallback: ((HomeSliderItem) -> Unit)?)
    : PagerAdapter() {

    // With one item no looping pages are added; with N > 1 there are N + 2, e.g. 3 items give 5
    // pages. An empty list gives no pages.
    override fun getCount(): Int = if (itemList.size <= 1)
        itemList.size
    else
        itemList.size + 2

    fun getRealCount(): Int = itemList.size

    override fun instantiateItem(container: ViewGroup,
                                 position: Int): Any {

        // With 3 items, pages 0 to 4 map to indexes 2, 0, 1, 2, 0; with one item, page 0 maps to
        // 0.
        val itemPosition = mapPagerPositionToModelPosition(position)
        val item = itemList[itemPosition]

        val view = LayoutInflater.from(container.context)
                .inflate(R.layout.item_home_slider_page, container, false)

        // The tag holds the pager position, not the list index, so the two pages showing the same
        // item get different tags.
        view.tag = position.toString()

        GlideApp.with(view)
                .load(item.imageUrl)
                .into(view.imgSliderImage)

        view.tvTitle.text = item.title
        view.tvDescription.text = item.description

        if (item.day.isNullOrEmpty() && item.time.isNullOrEmpty())
            view.tvDate.visibility = View.GONE
        else if (item.time.isNullOrEmpty())
            view.tvDate.text = item.day
        else {

            val spannedText = item.day + " " + item.time
            val spannableString = SpannableString(spannedText)

            val timeStart = spannableString.indexOf(item.time!!)

            spannableString.setSpan(StyleSpan(android.graphics.Typeface.BOLD), timeStart, timeStart + item.time!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.tvDate.text = spannableString
        }

        // A new view is inflated for every page, so hiding is enough here and the shown state
        // comes from the layout.
        if (item.label.isNullOrEmpty())
            view.tvLabel.visibility = View.GONE
        else view.tvLabel.text = item.label

        // isViewTitle and isViewDescription must be non-null, since the !! throws on null and the
        // page is not built.
        if (item.isViewTitle!!.not()) {
            view.tvTitle.visibility = View.GONE
        }

        if (item.isViewDescription!!.not()) {
            view.tvDescription.visibility = View.GONE
        }

        // With a null itemClickCallback the page still takes clicks, but nothing happens.
        view.setOnClickListener {
            itemClickCallback?.invoke(item)
        }

        container.addView(view, 0)

        return view
    }

    // Pager has one extra page on each side for looping: page 0 shows the last item, the final page shows the first
    private fun mapPagerPositionToModelPosition(pagerPosition: Int): Int {

        // @formatter:off
        return when {
            pagerPosition == 0 -> getRealCount() - 1
            pagerPosition == getRealCount() + 1 -> 0
            else -> pagerPosition - 1
        }
        // @formatter:on
    }

    override fun destroyItem(container: ViewGroup,
                             position: Int,
                             obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View,
                                  obj: Any): Boolean = view === obj
}
