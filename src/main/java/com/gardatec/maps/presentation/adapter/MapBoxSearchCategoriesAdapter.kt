/*
 * Shows a list of MapBoxCategories entries as rows, each with an icon and a displayable name, and
 * reports a tap with that row's Category. ListAdapter holds the list and runs the diff.
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder fills it through
 * CategoriesViewHolder.bind. The click listener set in bind calls onItemClick, which passes the
 * category to the onTapAction lambda given to the constructor.
 */
package com.gardatec.maps.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.mapbox.search.discover.DiscoverQuery.Category
import dortavio.feature.maps.databinding.ItemCategorySearchMapboxBinding

internal class MapBoxSearchCategoriesAdapter(
    private val onTapAction: (category: Category) -> Unit
) : ListAdapter<MapBoxCategories, MapBoxSearchCategoriesAdapter.CategoriesViewHolder>(CategoryDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder(
            ItemCategorySearchMapboxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) =
        holder.bind(getItem(position))

    private fun onItemClick(category: Category) = onTapAction.invoke(category)

    inner class CategoriesViewHolder(private val binding: ItemCategorySearchMapboxBinding):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the given result to this ViewHolder.
         */
        fun bind(mapBoxCategories: MapBoxCategories) {

            binding.imgCategory.setImageResource(mapBoxCategories.icon)
            binding.txtCategoryName.setText(MapBoxCategories.getCategoryDisplayableName(mapBoxCategories.category))

            // The listener is replaced on every bind, so a recycled row always reports the
            // category it currently shows, not the one it showed before.
            binding.root.setOnClickListener {
                onItemClick(mapBoxCategories.category)
            }
        }
    }

    private object CategoryDiffCallback : DiffUtil.ItemCallback<MapBoxCategories>() {

        /**
         * Items match only by identity. An equal but newly built MapBoxCategories instance counts
         * as a different item, so DiffUtil removes and reinserts it instead of rebinding it in
         * place.
         */
        override fun areItemsTheSame(oldItem: MapBoxCategories, newItem: MapBoxCategories): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: MapBoxCategories, newItem: MapBoxCategories): Boolean =
            false //Contents are always treated as changed, so items are always rebound
    }
}
