/*
 * Fills the profile header with the profile's name and description and sends taps on the edit icon
 * to the adapter's onEditProfile. The listener is set again on each bind and replaces the previous
 * one.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileInfoBinding
import app.settings.display.SettingProfile

class ProfileHeaderViewHolder(
    private val adapter: ProfileSettingsAdapter,
    private val binding: ProfileInfoBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(profile: SettingProfile) {
        binding.tvProfileName.text = profile.name
        binding.tvProfileDescription.text = profile.description

        binding.ivEditProfile.setOnClickListener {
            adapter.onEditProfile()
        }
    }
}
