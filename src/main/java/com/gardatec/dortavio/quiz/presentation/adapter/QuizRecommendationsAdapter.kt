/*
 * Shows quiz recommendations as one flat list: a header, one row per recommendation, and
 * description rows inserted beneath each expanded recommendation. updateContent rebuilds the list
 * with every recommendation collapsed. toggleRecommendation, called from RecommendationViewHolder
 * clicks, splices description rows in or out and sends matching range notifications.
 * getItemViewType, onCreateViewHolder and onBindViewHolder share one mapping from item class to
 * view type, so the casts during binding match the item at each position.
 */
package com.gardatec.dortavio.quiz.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardatec.dortavio.R

import app.quiz.QuizRecommendations

class QuizRecommendationsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 2
        private const val TYPE_RECOMMENDATION = 0
        private const val TYPE_DESCRIPTION = 1
    }

    internal fun toggleRecommendation(itemId: Int) {
        // The lookup is by the recommendation's id, which is its index among recommendations and
        // not its adapter position.
        val parentIndex = items.indexOfFirst { it is RecommendationItem && it.id == itemId }
        if (parentIndex == -1) return

        val parent = items[parentIndex] as RecommendationItem

        if (parent.expanded) {
            // Collapse: find all immediately following DescriptionItems
            var endIndex = parentIndex + 1
            var count = 0
            // For example, with [Header, Rec0 expanded, Desc, Desc, Rec1], parentIndex is 1 and
            // the loop stops at Rec1, so count is 2.
            while (endIndex < items.size && items[endIndex] is DescriptionItem) {
                endIndex++
                count++
            }
            // Removing at the same index repeatedly shifts each following description into place,
            // so indexes 2 and 3 go.
            repeat(count) {
                items.removeAt(parentIndex + 1)
            }
            items[parentIndex] = parent.copy(expanded = false) // toggled
            // The list is changed before notifying, because RecyclerView reads the new contents
            // when the notifications arrive.
            notifyItemRangeRemoved(parentIndex + 1, count)
            notifyItemChanged(parentIndex)
        } else {
            // Expand: insert Description items right after parent
            val descItems = parent.descriptions.map { DescriptionItem(parent.id, it) }

            // For a recommendation at index 1 with three descriptions, the rows go to positions 2
            // to 4 and the insert notification is (2, 3).
            items[parentIndex] = parent.copy(expanded = true) // toggled
            items.addAll(parentIndex + 1, descItems)
            notifyItemChanged(parentIndex)
            notifyItemRangeInserted(parentIndex + 1, descItems.size)
        }
    }

    private val items: MutableList<StableMarker> = mutableListOf()

    // Replaces all items with the header and the collapsed recommendations
    fun updateContent(data: QuizRecommendations, title: String) {
        items.clear()
        items.add(HeaderItem(title, data.description, data.imageUrl))
        // Each recommendation's index becomes its id, so ids stay unique only until the next
        // rebuild.
        data.recommendations.forEachIndexed { index, rec ->
            items.add(RecommendationItem(index, rec.title, rec.description, false))
        }
        // A full refresh is used because the whole list, including the header, is replaced.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * An item of any other class makes this throw instead of binding to the wrong holder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is HeaderItem -> TYPE_HEADER
        is RecommendationItem -> TYPE_RECOMMENDATION
        is DescriptionItem -> TYPE_DESCRIPTION
        else -> throw IllegalStateException("Unknown item at $position")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_quiz_recommendations_header, parent, false)
            )

            TYPE_RECOMMENDATION -> RecommendationViewHolder(
                this,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_quiz_recommendation_title, parent, false)
            )

            TYPE_DESCRIPTION -> DescriptionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_quiz_recommendations_description, parent, false)
            )

            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because onCreateViewHolder built the holder from the view type that
        // getItemViewType gave this item.
        when (val item = items[position]) {
            is HeaderItem -> (holder as HeaderViewHolder).bind(item)
            is RecommendationItem -> (holder as RecommendationViewHolder).bind(item)
            is DescriptionItem -> (holder as DescriptionViewHolder).bind(item)
        }
    }
}
