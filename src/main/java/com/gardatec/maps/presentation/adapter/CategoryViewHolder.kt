/*
 * Binds one category row. It sets the category's icon and the name that
 * MapBoxCategories.getCategoryName returns for it, and a tap hands the category to the owning
 * CategoryListAdapter's onTapAction, which is read at click time.
 */
package com.gardatec.maps.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CategoryItemBinding
import com.gardatec.maps.presentation.utils.MapBoxCategories

internal class CategoryViewHolder(
    private val adapter: CategoryListAdapter, private val binding: CategoryItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindCategory(mapBoxCategories: MapBoxCategories) {
        binding.imgCategory.setImageResource(mapBoxCategories.icon)
        binding.txtCategoryName.text = MapBoxCategories.getCategoryName(mapBoxCategories.category)
        binding.root.setOnClickListener {
            adapter.onTapAction.invoke(mapBoxCategories)
        }
    }
}
