/*
 * Shows the title of a SettingCategoryOptions.Category as a heading; both lambdas handed to
 * ItemViewHolder always return false.
 */
package com.gardatec.dortavio.view.adapters

import app.binding.SettingsHeadingBinding
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.devicesettings.domain.model.SettingCategoryOptions

class SettingsHeadingViewHolder(
    private val adapter: RecyclerView.Adapter<*>,
    private val binding: SettingsHeadingBinding,
) : ItemViewHolder(
    binding.rootView, {
        false
    }, { false }) {

    override fun bindItem(option: SettingCategoryOptions) {
        // Throws ClassCastException unless option is a Category.
        option as SettingCategoryOptions.Category
        // After the cast, option is smart-cast to Category, which gives access to titleRes.
        binding.txtHeadingSettNew.text = binding.root.context.getString(option.titleRes)
    }
}
