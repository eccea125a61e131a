/*
 * Fills a shared search-item row from a category result. The icon and distance come from the
 * display model, and the name and formatted address come from its item.
 */
package com.gardatec.maps.presentation.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import app.ui.binding3.SearchItemBinding

internal class SearchResultViewHolder(
    private val adapter: SearchResultAdapter2, private val binding: SearchItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindPlace(place: CategoryItemPlaceDisplayModel) {
        binding.imgPlace.setImageResource(place.icon)
        binding.txtPlaceName.text = place.item.name
        binding.txtAddress.text = place.item.address.formattedAddress
        binding.txtDistance.text = place.formattedDistance
        binding.root.setOnClickListener {
            adapter.onTapAction.invoke(place)
        }
        // The edit icon is hidden on every bind, as no edit action is wired for these rows.
        binding.imgEdit.isVisible=false
    }
}
