/*
 * Forwards each text change in the search field to the search view model and hides contentGroup,
 * while submits are left to the SearchView.
 */
package com.gardatec.maps.presentation.view

import android.view.View
import androidx.appcompat.widget.SearchView
import app.mapui.event.OnSearchText
import app.ui.binding3.MapboxSearchBinding

class SearchQueryListener(
    private val fragment: MapboxSearchDialogFragment,
    private val binding: MapboxSearchBinding
    ) : SearchView.OnQueryTextListener {
    /**
     * Returning false lets the SearchView perform its default submit handling.
     */
    override fun onQueryTextSubmit(query: String?) = false

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.getSearchViewModel().onEvent(OnSearchText(newText.toString()))
        binding.contentGroup.visibility = View.GONE
        return false
    }
}
