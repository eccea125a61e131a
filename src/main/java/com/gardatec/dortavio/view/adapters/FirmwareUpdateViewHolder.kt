package com.gardatec.dortavio.view.adapters

import android.view.View
import app.binding.SettingsOptionBinding
import app.callbacks.IndexedFunction1
import com.gardatec.gallery.presentation.adapter.ActionClickListener
import com.gardatec.dortavio.R
import app.util2.FirmwareUpdateItem
import app.util2.Matcher2

class FirmwareUpdateViewHolder(
    private val mapViewModel: MapViewModel,
    private val binding: SettingsOptionBinding,
    private val onItemClick: (Matcher2) -> Unit
) : ItemViewHolder(binding.rootView, onItemClick, IndexedFunction1(25)) {

    override fun bindItem(option: Matcher2) = with(binding) {
        val context = rootView.context
        // Only FirmwareUpdateItem is accepted; any other Matcher2 throws ClassCastException here.
        val firmwareUpdateItem = option as FirmwareUpdateItem

        // Set title text from the passed titleRes
        txtTitleSettNew.text = context.getString(firmwareUpdateItem.titleRes)

        // Set the icon
        imageSettNew.setImageResource(R.drawable.ic_firmware_update)

        // Hide status and switch, show the right arrow
        txtStatusSettNew.visibility = View.GONE
        // All three views are set on every bind so a recycled row never keeps another item's
        // arrow, status or switch.
        arrowRight.visibility = View.VISIBLE
        switchSettNew.visibility = View.GONE

        // Set click listener on the root view to trigger the onItemClick callback
        rootView.setOnClickListener(ActionClickListener(this@FirmwareUpdateViewHolder, option, 24))
    }

    companion object {
        /**
         * The companion can reach the private onItemClick, so the click listener routes taps back
         * through here.
         */
        fun onItemClicked(viewHolder: FirmwareUpdateViewHolder, option: Matcher2) {
            viewHolder.onItemClick(option)
        }
    }
}
