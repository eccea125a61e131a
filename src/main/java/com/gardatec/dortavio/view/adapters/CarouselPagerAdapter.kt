/*
 * Builds one ViewPager page per carousel item, showing its title, a scrollable description and an
 * image, and any tap on a page calls the shared startup callback. The pager reads getCount for the
 * number of pages and calls instantiateItem to inflate and attach a page. The view that
 * instantiateItem returns is also the page key, which isViewFromObject matches and destroyItem
 * detaches.
 */
package com.gardatec.dortavio.view.adapters

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.CarouselActivity
import com.gardatec.dortavio.view.screens.CarouselStartupFunction
import app.model.CarouselItem

/**
 * Pager adapter for the startup carousel.
 */
class CarouselPagerAdapter(
    private val carousels: List<CarouselItem>,
    private val context: CarouselActivity,
    private var onItemClick: CarouselStartupFunction,
) : PagerAdapter() {
    /**
     * An empty list yields no pages.
     */
    override fun getCount(): Int = carousels.size

    /**
     * A plain equality check is enough because instantiateItem returns the page view itself as its
     * key.
     */
    override fun isViewFromObject(
        view: View,
        obj: Any,
    ): Boolean = view == obj

    override fun instantiateItem(
        container: ViewGroup,
        position: Int,
    ): Any {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_carousel, container, false)
        // The !! throws if the inflated layout lacks this id.
        val title = view.findViewById<TextView>(R.id.item_carousel_title)!!
        val description = view.findViewById<TextView>(R.id.item_carouse_description)!!
        val image = view.findViewById<ImageView>(R.id.item_carousel_image)!!

        title.text = carousels[position].title
        description.text = carousels[position].description

        // Set a movement method that allows scrolling
        description.movementMethod = ScrollingMovementMethod()

        // The drawable is resolved from the item's imgId, then Glide resizes it to 500 by 500
        // pixels before showing it.
        Glide.with(context)
            .load(ContextCompat.getDrawable(context, carousels[position].imgId))
            .apply(RequestOptions().override(500, 500))
            .into(image)
        view.setOnClickListener {
            onItemClick()
        }

        // The page must be in the container before it is returned. Index 0 puts it first among the
        // container's children.
        container.addView(view, 0)
        return view
    }

    override fun destroyItem(
        container: View,
        position: Int,
        `object`: Any,
    ) {
        // This cast holds because instantiateItem always returns a View.
        val view = `object` as View
        (container as ViewPager).removeView(view)
    }
}
