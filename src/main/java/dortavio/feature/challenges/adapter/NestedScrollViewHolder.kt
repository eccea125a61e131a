package dortavio.feature.challenges.adapter

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder whose item view is a NestedScrollView wrapping a single inflated layout.
 */
class NestedScrollViewHolder(private val view: NestedScrollView) : RecyclerView.ViewHolder(view)
