package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileCardBinding
import app.settings.display.SettingProfile
import java.time.ZoneId

/**
 * ViewHolder for each profile card
 */
class ProfileViewHolder(
    private val adapter: ProfileListAdapter,
    private val binding: ProfileCardBinding,
) : RecyclerView.ViewHolder(binding.rootView) {
    fun bindProfile(profile: SettingProfile) {
        binding.apply {
            tvProfileName.text = profile.name
            // createdAt is shown in the device's current time zone using the adapter's formatter;
            // a null date shows an empty string.
            tvProfileDate.text = profile.createdAt?.atZone(ZoneId.systemDefault())?.format(adapter.dateFormatter) ?: ""
            // Set description if available
            tvProfileDescription.text = profile.description ?: ""

            // Set device name if available
            tvDeviceName.text = profile.deviceName ?: ""

            // A tap hands the profile to the adapter's click callback.
            rootView.setOnClickListener { adapter.onItemClick(profile) }
        }
    }
}
