/*
 * DiffUtil callback for user icon entries: equal items count as the same item, and returning false
 * for contents makes each kept item rebind.
 */
package dortavio.feature.challenges.adapter

import androidx.recyclerview.widget.DiffUtil

import achievements.SpanProvider

object IconGroupDiffCallback : DiffUtil.ItemCallback<SpanProvider>() {
    override fun areItemsTheSame(oldItem: SpanProvider, newItem: SpanProvider): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SpanProvider, newItem: SpanProvider): Boolean {
        return false
    }
}
