/*
 * Treats two strings as the same item, with the same contents, only when they are equal, so edited
 * text counts as a removal plus an insertion.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.DiffUtil

class StringDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
