/*
 * Shows each layout resource id in a list as one full-size page, wrapping the inflated layout in a
 * NestedScrollView so content taller than the page can scroll. The resource id itself is the view
 * type, so onCreateViewHolder knows which layout to inflate and RecyclerView reuses a holder only
 * for the same layout.
 */
package dortavio.feature.challenges.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class NestedLayoutAdapter(private val layouts: List<Int>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = layouts.size

    override fun getItemViewType(position: Int): Int = layouts[position]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as NestedScrollViewHolder

        /**
         * The item is a plain inflated layout, there is nothing to bind
         */
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val nestedScrollView = NestedScrollView(parent.context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Stretches a shorter child to fill the viewport height.
            isFillViewport = true
            addView(
                LayoutInflater.from(parent.context)
                    .inflate(viewType, this, false)
            )
        }
        return NestedScrollViewHolder(nestedScrollView)
    }
}
