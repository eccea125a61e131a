package com.gardatec.dortavio.view.adapters

import app.binding.SettingsHeadingBinding
import app.util2.CategoryItem
import app.util2.Matcher2

/**
 * Heading rows are not interactive: both callbacks just return false.
 */
class SettingsHeadingViewHolder(
    private val viewModel: MapViewModel,
    private val binding: SettingsHeadingBinding,
) : ItemViewHolder(
    binding.root, {
        false
    }, { false }) {

    override fun bindItem(option: Matcher2) {
        // Throws ClassCastException unless option is a CategoryItem.
        option as CategoryItem
        binding.txtHeadingSettNew.text = binding.root.context.getString(option.titleRes)
    }
}
