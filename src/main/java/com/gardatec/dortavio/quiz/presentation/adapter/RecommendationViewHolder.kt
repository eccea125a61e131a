/*
 * Binds a recommendation title row: it rotates the arrow to show the expanded state and routes
 * taps on the row or the arrow to the adapter's toggle.
 */
package com.gardatec.dortavio.quiz.presentation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gardatec.dortavio.R

class RecommendationViewHolder(
    private val adapter: QuizRecommendationsAdapter, view: View
) : RecyclerView.ViewHolder(view) {
    private val tvTitle: TextView = view.findViewById(R.id.tvRecTitle)!!
    private val ivExpand: ImageView = view.findViewById(R.id.ivExpand)!!

    fun bind(item: RecommendationItem) {
        tvTitle.text = item.title
        // A rotation of 180 degrees turns the arrow over while the row is expanded.
        ivExpand.rotation = if (item.expanded) 180f else 0f

        // Listeners are set again on every bind, so a recycled holder toggles the item it now
        // shows; the arrow needs its own listener because it takes its own clicks.
        itemView.setOnClickListener {
            adapter.toggleRecommendation(item.id)
        }
        ivExpand.setOnClickListener {
            adapter.toggleRecommendation(item.id)
        }
    }
}
