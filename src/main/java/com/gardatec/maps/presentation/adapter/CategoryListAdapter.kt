/*
 * Shows MapBoxCategories as tappable rows and passes the tapped item's DiscoverQuery.Category to
 * the callback given at construction. ListAdapter diffs each submitted list with
 * CategoryDiffCallback. Rows are inflated in onCreateViewHolder and filled in bindCategory.
 * dispatchTap calls the same callback without a row tap.
 */
package com.gardatec.maps.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dortavio.feature.maps.databinding.ItemCategorySearchMapboxBinding
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.mapbox.search.discover.DiscoverQuery

class CategoryListAdapter(
    private val onTapAction: (DiscoverQuery.Category) -> Unit
) : ListAdapter<MapBoxCategories, RecyclerView.ViewHolder>(CategoryDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCategorySearchMapboxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    /**
     * The cast holds only because onCreateViewHolder returns a CategoryViewHolder for every
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bindCategory(getItem(position))
    }

    fun dispatchTap(category: DiscoverQuery.Category) = onTapAction(category)

    inner class CategoryViewHolder(
        private val binding: ItemCategorySearchMapboxBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindCategory(item: MapBoxCategories) {
            binding.txtCategoryName.text = MapBoxCategories.getCategoryDisplayableName(item.category)
            binding.imgCategory.setImageResource(item.icon)
            // The listener is set again on each bind, so a recycled row reports its current item.
            binding.root.setOnClickListener {
                onTapAction(item.category)
            }
        }
    }

}
