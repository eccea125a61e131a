/*
 * Toggles a gallery group between expanded and collapsed, then rebuilds the flattened lists of all
 * items and saved items from the current groups.
 */
package com.gardatec.gallery.presentation.viewmodels

import app.state.GalleryGroup
import kotlinx.coroutines.flow.update

class GroupRefreshLambda(
    private val group: GalleryGroup,
    private val viewModel: GalleryViewModel2
) {
    suspend operator fun invoke() {
        // The flag is changed on the group object before the update, so flattenItems sees the new
        // value. A null group list flattens as an empty list.
        group.isExpanded = !group.isExpanded
        viewModel.viewStateFlow.update { currentState ->
            currentState.copy(
                allItems = viewModel.flattenItems(currentState.allVideoGroups ?: listOf()),
                savedItems = viewModel.flattenItems(currentState.savedVideoGroups ?: listOf())
            )
        }
    }
}
