/*
 * Pages through image URLs in a ViewPager by creating a plain ImageView for each page, which Glide
 * fills asynchronously. The adapter itself adds pages to the container and removes them. Every tap
 * on any page fires the same callback, which receives no position.
 */
package selsano.view.ui.photogallery.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import selsano.view.R
import selsano.view.util.extension.getCompatColor
import selsano.view.util.helper.GlideApp

class PhotoGalleryVpAdapter(private val imageList: List<String>, private val itemClickCallback: () -> Unit) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // A transparent placeholder leaves the page blank until the image has loaded.
        GlideApp.with(container.context).load(imageList[position]).placeholder(ColorDrawable(container.context.getCompatColor(R.color.transparent))).into(imageView)
        container.addView(imageView)
        imageView.setOnClickListener { itemClickCallback.invoke() }
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * instantiateItem returns the view itself as the page key, so comparing the key with the view
     * is enough to match them.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = `object` == view

    override fun getCount(): Int = imageList.size
}
