/*
 * Binds a list of CarouselModel entries into inflated carousel item views for a RecyclerView.
 * onCreateViewHolder inflates the item layout, and onBindViewHolder looks up the child views by id
 * on every bind and fills them from the entry at that position. Entries with hasTwoImages show a
 * two-image group whose top image follows night mode, and the single main image is hidden for
 * them.
 */
package com.gardatec.subscriptions.presentation.adapters

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.text.method.ScrollingMovementMethod

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import resources.DrawableResources
import resources.LayoutResources
import app.resources8.ResourceIds

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

import com.gardatec.subscriptions.presentation.model.CarouselModel

/**
 * The list is kept by reference and read on each bind, and itemCount is its size, so changes to it
 * show only after the adapter is notified.
 */
class CarouselAdapter(private val carousels: ArrayList<CarouselModel>) :
    RecyclerView.Adapter<SubscriptionItemViewHolder>() {
    override fun getItemCount(): Int = carousels.size


    override fun onBindViewHolder(holder: SubscriptionItemViewHolder, position: Int) {
        // Each lookup uses !!, so if the layout lacks any of these ids, binding throws
        // NullPointerException.
        val title: TextView = holder.itemView.findViewById(ResourceIds.carousel_title)!!
        val description: TextView = holder.itemView.findViewById(ResourceIds.carousel_description)!!
        val imgItem: ImageView = holder.itemView.findViewById(ResourceIds.carousel_image)!!
        val secondImage: ImageView = holder.itemView.findViewById(ResourceIds.carousel_second_img)!!
        val twoImagesLayout: ConstraintLayout = holder.itemView.findViewById(ResourceIds.carousel_two_images)!!
        // Visibility is set in both branches because recycled holders keep whatever the previous
        // entry left.
        twoImagesLayout.visibility = if (carousels[position].hasTwoImages) View.VISIBLE else View.GONE
        if (carousels[position].hasTwoImages) {
            val topImage = twoImagesLayout.findViewById<ImageView>(ResourceIds.carousel_top_img)!!
            // Masking uiMode keeps only the night bits. If any part of the chain is null, uiMode
            // is null, which is not NIGHT_YES, so the day arrows are used.
            val uiMode = holder.itemView.context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            topImage.setImageResource(if (uiMode == Configuration.UI_MODE_NIGHT_YES) DrawableResources.img_subscription_carousel_arrows_night
            else DrawableResources.img_subscription_carousel_arrows)
        }
        title.text = carousels[position].title
        // Both visibility and image are set, so a recycled view never shows an earlier entry's
        // second image.
        secondImage.isVisible = carousels[position].secondImage != null
        if (carousels[position].secondImage != null) {
            secondImage.setImageResource(carousels[position].secondImage!!)
        }
        description.text = carousels[position].description
        description.movementMethod = ScrollingMovementMethod()
        // Glide loads the drawable resolved from imgId, sizes the request to 500 by 500 pixels and
        // sets the result on imgItem.
        Glide.with(holder.itemView.context).load(
            ContextCompat.getDrawable(
                holder.itemView.context, carousels[position].imgId
            )
        ).apply(
            RequestOptions().override(500, 500)
        ) // width, height
            .into(imgItem)
        // INVISIBLE rather than GONE keeps the main image's space in the layout while the
        // two-image group is shown.
        imgItem.visibility = if (carousels[position].hasTwoImages) View.INVISIBLE else View.VISIBLE


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionItemViewHolder {
        return SubscriptionItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutResources.layout_item_carousel, parent, false)
        )

    }
}
