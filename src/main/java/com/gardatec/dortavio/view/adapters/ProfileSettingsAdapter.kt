/*
 * Builds the flat row list for a settings profile screen: a profile header, then category titles,
 * then setting rows, with display rows under each expanded setting. updateProfile rebuilds the
 * whole list, while toggleSetting splices display rows in or out in place. Both keep
 * expandedSettings, keyed by setting name, so expansion survives a rebuild. The row class at each
 * position picks both the view type and the holder that binds it.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import app.binding.CategoryTitleBinding
import app.binding.ProfileInfoBinding
import app.binding.SettingTitleItem
import app.binding.SettingValueRow
import app.settings.display.Setting
import app.settings.display.SettingProfile
import dortavio.core.bt.model.settings.SettingsCategoryTypes

class ProfileSettingsAdapter(
    val onEditProfile: () -> Any,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; index i here is adapter position i.
     */
    private val items: MutableList<AdapterBase>
    /**
     * Names of expanded settings; updateProfile does not clear this set.
     */
    private val expandedSettings: MutableSet<String>

    init {
        items = mutableListOf()
        expandedSettings = mutableSetOf()
    }

    // Expands or collapses the display rows listed right below the setting at the given position
    fun toggleSetting(setting: Setting, position: Int) {
        // Collapsing assumes the setting's display rows directly follow position and their count
        // has not changed since they were inserted.
        if (setting.name in expandedSettings) {
            expandedSettings.remove(setting.name)
            val count = setting.settingDisplays.size
            // Each removal shifts the next row down, so removing at position + 1 count times
            // deletes the whole block; for example, position 3 with 2 displays removes rows 4 and
            // 5.
            repeat(count) { items.removeAt(position + 1) }
            items[position] = SettingItem(setting, false)
            notifyItemChanged(position)
            notifyItemRangeRemoved(position + 1, count)
            return
        }

        expandedSettings.add(setting.name)
        val displayItems = setting.settingDisplays.map { SettingDisplayItem(it) }
        val insertAt = position + 1
        items.addAll(insertAt, displayItems)
        // The setting row is replaced, not mutated, so its holder rebinds with the new expanded
        // flag.
        items[position] = SettingItem(setting, true)
        notifyItemChanged(position)
        notifyItemRangeInserted(insertAt, displayItems.size)
    }

    fun updateProfile(profile: SettingProfile) {
        // Clears the rows but keeps expandedSettings, so a setting that was open stays open after
        // a refresh.
        items.clear()

        items.add(ProfileHeaderItem(profile))

        // Group the settings by category, then list the settings of each category in order
        val settings = profile.buildSettingItems()

        val groupedByCategory = settings.groupBy { it.category }

        // NONE sorts after every other category.
        val orderedByCategory = groupedByCategory
            .toList()
            .sortedBy { (category, _) -> if (category == SettingsCategoryTypes.NONE) Int.MAX_VALUE else category.sortWeight }

        orderedByCategory.forEach { (category, settings) ->
            if (category != SettingsCategoryTypes.NONE) items.add(CategoryItem(category))

            val sortedSettings = settings.sortedBy { it.sortWeight }

            sortedSettings.forEach { setting ->
                val isExpanded = setting.name in expandedSettings
                items.add(SettingItem(setting, isExpanded))

                // Display rows go right after their setting, the layout toggleSetting expects when
                // it collapses.
                if (isExpanded) setting.settingDisplays.forEach { item ->
                    items.add(SettingDisplayItem(item))
                }
            }
        }

        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Any row that is not a header, category or setting is treated as a display row.
     */
    override fun getItemViewType(position: Int) = when(items[position]) {
        is ProfileHeaderItem -> VIEW_TYPE_HEADER
        is CategoryItem -> VIEW_TYPE_CATEGORY
        is SettingItem -> VIEW_TYPE_SETTING
        else -> VIEW_TYPE_SETTING_DISPLAY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For a setting row, the third argument is true when the row above is neither a setting
        // nor a display row, meaning the setting is first under the header or a category title.
        // Reading position - 1 relies on the header holding row 0.
        when(val item = items[position]) {
            is ProfileHeaderItem -> (holder as ProfileHeaderViewHolder).bind(item.profile)
            is CategoryItem -> (holder as CategoryViewHolder).bind(item.category)
            is SettingItem -> (holder as SettingItemViewHolder)
                .bind(item.setting, item.isExpanded, items[position - 1] !is SettingItem && items[position - 1] !is SettingDisplayItem)
            is SettingDisplayItem -> (holder as SettingValueViewHolder).bind(item.settingDisplay)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            VIEW_TYPE_HEADER -> ProfileHeaderViewHolder(this, ProfileInfoBinding.bind(inflater.inflate(R.layout.item_settings_profile_details_header, parent, false)))
            VIEW_TYPE_SETTING -> SettingItemViewHolder(this, SettingTitleItem.bind(inflater.inflate(R.layout.item_settings_profile_details_setting, parent, false)))
            VIEW_TYPE_CATEGORY -> CategoryViewHolder(this, CategoryTitleBinding.bind(inflater.inflate(R.layout.item_settings_profile_details_category, parent, false)))
            else -> SettingValueViewHolder(this, SettingValueRow.bind(inflater.inflate(R.layout.item_settings_profile_details_text, parent, false)))
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_SETTING = 1
        private const val VIEW_TYPE_SETTING_DISPLAY = 2
        private const val VIEW_TYPE_CATEGORY = 3
    }
}
