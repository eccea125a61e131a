/*
 * Shows a diffed list of setting profiles, using ProfileDiffCallback to work out changes between
 * list updates. Each row is inflated from item_settings_profile, wrapped in ProfileCardBinding and
 * bound by ProfileViewHolder, which holds this adapter so it can reach onItemClick and
 * dateFormatter.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileCardBinding
import com.gardatec.dortavio.R
import app.settings.display.SettingProfile
import java.time.format.DateTimeFormatter

class ProfileListAdapter(
    val onItemClick: (SettingProfile) -> Unit
) : ListAdapter<SettingProfile, RecyclerView.ViewHolder>(ProfileDiffCallback()) {

    /**
     * Uses the pattern two-digit month/two-digit day/four-digit year.
     */
    val dateFormatter =
        DateTimeFormatter.ofPattern("MM/dd/yyyy")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ProfileViewHolder.
        val holder = holder as ProfileViewHolder
        val device: SettingProfile = getItem(position)
        holder.bindProfile(device)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_settings_profile, parent, false)
        val binding = ProfileCardBinding.bind(itemView)
        return ProfileViewHolder(this, binding)
    }

}
