/*
 * Fills a shared search-item row from a history entry. The icon and distance come from the display
 * model, and the name and long-form address come from its record, with an empty address when the
 * record has none.
 */
package com.gardatec.maps.presentation.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel
import app.ui.binding3.SearchItemBinding
import com.mapbox.search.result.SearchAddress

internal class HistoryViewHolder(
    private val adapter: HistoryAdapter, private val binding: SearchItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindPlace(place: HistoryPlaceDisplayModel) {
        binding.imgPlace.setImageResource(place.icon)
        binding.txtPlaceName.text = place.historyRecord.name
        binding.txtAddress.text = place.historyRecord.address?.formattedAddress(
            SearchAddress.FormatStyle.Long
        ) ?: ""
        binding.txtDistance.text = place.formattedDistance
        binding.root.setOnClickListener {
            adapter.onTapAction.invoke(place.historyRecord)
        }
        // The shared layout's edit icon is hidden on every bind, since no edit action is wired for
        // history rows.
        binding.imgEdit.isVisible= false


    }
}
