/*
 * Shows a settings category heading by setting the title text from the category's titleRes string
 * resource.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryTitleBinding
import dortavio.core.bt.model.settings.SettingsCategoryTypes

class CategoryViewHolder(
    private val adapter: ProfileSettingsAdapter,
    private val binding: CategoryTitleBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(category: SettingsCategoryTypes) {
        binding.tvCategoryTitle.text = binding.root.context.getString(category.titleRes)
    }
}
