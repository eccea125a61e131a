/*
 * Lets DiffUtil match SettingProfile entries by name and refresh them when their equals comparison
 * differs.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.DiffUtil
import app.settings.display.SettingProfile

/**
 * DiffUtil implementation for efficient list updates
 */
class ProfileDiffCallback: DiffUtil.ItemCallback<SettingProfile>() {
    /**
     * Two profiles with the same name count as one item, so a rename shows as a removal plus an
     * insertion.
     */
    override fun areItemsTheSame(
        oldItem: SettingProfile,
        newItem: SettingProfile,
    ): Boolean = oldItem.name == newItem.name

    override fun areContentsTheSame(
        oldItem: SettingProfile,
        newItem: SettingProfile,
    ): Boolean = oldItem == newItem
}
