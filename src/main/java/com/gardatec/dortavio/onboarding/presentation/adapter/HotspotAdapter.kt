/*
 * Shows Hotspot items as rows inflated from WifiPasswordForm and tracks which one is selected.
 * Each view holder calls toggleHotspot on click. That call flips the selected flags, reports the
 * hotspot or null through selectHotspot, and redraws every row.
 */
package com.gardatec.dortavio.onboarding.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WifiPasswordForm
import app.model.Hotspot

class HotspotAdapter(
    private val selectHotspot: (Hotspot?) -> Unit
) : RecyclerView.Adapter<HotspotViewHolder>() {

    var currentList: List<Hotspot> = emptyList()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HotspotViewHolder {
        val binding = WifiPasswordForm.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return HotspotViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: HotspotViewHolder, position: Int) {
        // A position outside the list leaves the holder unbound instead of throwing.
        currentList.getOrNull(position)?.let { holder.bind(it) }
    }

    override fun getItemCount() = currentList.size

    /**
     * The list is held by reference, and toggleHotspot changes its items' selected flag in place.
     */
    fun submitList(value: ArrayList<Hotspot>) {
        currentList = value
        notifyDataSetChanged()
    }

    fun toggleHotspot(hotspot: Hotspot) {

        // Tapping the hotspot that is already selected deselects it and reports null.
        if (hotspot.selected) {
            hotspot.selected = false
            selectHotspot(null)
        } else {
            currentList.forEach {
                // Uses Hotspot equality; every item not equal to the tapped one is cleared.
                it.selected = (it == hotspot)
            }
            selectHotspot(hotspot)
        }

        // A full redraw is needed because the flags of several items may have changed.
        notifyDataSetChanged()
    }
}
