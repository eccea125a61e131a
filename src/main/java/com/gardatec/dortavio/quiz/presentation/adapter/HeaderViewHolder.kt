/*
 * Binds the header row: it sets the title and description text and shows an image loaded with
 * Glide, or clears the image when there is no URL.
 */
package com.gardatec.dortavio.quiz.presentation.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gardatec.dortavio.R
import com.google.android.material.imageview.ShapeableImageView

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val tvTitle: TextView = view.findViewById(R.id.tvTitle)!!
    private val ivImage: ShapeableImageView = view.findViewById(R.id.ivImage)!!
    private val tvDescription: TextView = view.findViewById(R.id.tvDescription)!!

    fun bind(item: HeaderItem) {
        tvTitle.text = item.title
        tvDescription.text = item.description
        // Recycled holders may still hold an earlier image or pending load, so the no-URL case
        // cancels the Glide request and blanks the view.
        if (item.imageUrl.isNullOrEmpty()) {
            Glide.with(ivImage).clear(ivImage)
            ivImage.setImageDrawable(null)
        } else {
            Glide.with(ivImage)
                .load(item.imageUrl)
                .into(ivImage)
        }
    }
}
