/*
 * Feeds a ViewPager with one page per carousel item, each showing a title, a scrollable
 * description and an image, and sends any tap on a page to a single callback. instantiateItem
 * inflates a page, adds it to the container and returns the page view itself as its key.
 * isViewFromObject matches that key by equality, and destroyItem removes the page from the pager.
 */
package com.gardatec.dortavio.view.adapters

import android.annotation.SuppressLint
import android.content.Context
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
import app.model.CarouselItem as Carousel

class CarouselAdapter(
    private val carousels: List<Carousel>,
    private val context: Context,
    private var onItemClick: (() -> Unit)
) :
    PagerAdapter() {
    override fun getCount(): Int {
        return carousels.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the page view, so identity of view and key is the
        // whole test.
        return view == obj
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.item_carousel, container, false)
        val carouselTitle = layout.findViewById<TextView>(R.id.item_carousel_title)!!
        val carouselSubTitle = layout.findViewById<TextView>(R.id.item_carouse_description)!!
        val carouselImage = layout.findViewById<ImageView>(R.id.item_carousel_image)!!
        carouselTitle.text = carousels[position].title
        carouselSubTitle.text = carousels[position].description
        // ScrollingMovementMethod lets a long description scroll inside its own TextView.
        carouselSubTitle.movementMethod = ScrollingMovementMethod()
        // The drawable is resolved from imgId first and then handed to Glide, which loads it at
        // 500x500.
        Glide.with(context)
            .load(ContextCompat.getDrawable(context, carousels[position].imgId))
            .apply(
                RequestOptions()
                    .override(500, 500)
            )
            .into(carouselImage)
        layout.setOnClickListener {
            onItemClick.invoke()
        }

        container.addView(layout, 0)
        return layout
    }

    /**
     * Requires the container to be a ViewPager, and obj to be the view returned by
     * instantiateItem.
     */
    override fun destroyItem(container: View, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
}
