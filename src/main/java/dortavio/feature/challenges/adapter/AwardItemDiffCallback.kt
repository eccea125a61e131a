/*
 * DiffUtil callback for award list entries: equal items count as the same item, but contents never
 * match, so each kept item is rebound.
 */
package dortavio.feature.challenges.adapter

import androidx.recyclerview.widget.DiffUtil

import achievements.GridSpanProvider

object AwardItemDiffCallback : DiffUtil.ItemCallback<GridSpanProvider>() {

    override fun areItemsTheSame(oldItem: GridSpanProvider, newItem: GridSpanProvider): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GridSpanProvider, newItem: GridSpanProvider): Boolean {
        return false
    }
}
