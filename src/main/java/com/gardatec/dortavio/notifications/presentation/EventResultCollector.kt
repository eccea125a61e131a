package com.gardatec.dortavio.notifications.presentation

import androidx.lifecycle.SavedStateHandle
import event.Failure
import event.IdleState
import event.Resource
import event.Success
import alert.feed.ConfirmableItem
import kotlinx.coroutines.flow.update

/**
 * Applies a [Resource] of notification items to [NotificationsViewModel.mutableViewState]. An [IdleState]
 * sets the loading flag, a [Failure] clears it and is raised as a [DialogStateShown] effect. A [Success]
 * stores the list, then selects [TAB.SECURITY] when `notification_tab` is in [savedState], otherwise
 * filters for [TAB.ALL].
 */

internal fun collectEventResult(vm: NotificationsViewModel, savedState: SavedStateHandle, result: Resource<List<ConfirmableItem>>) = when (result) {
    is IdleState -> vm.mutableViewState.update { it.copy(isLoading = true) }
    is Failure -> {
        vm.mutableViewState.update { it.copy(isLoading = false) }
        // Replaces any pending effect; the effect observer clears it once the snackbar is shown.
        vm.mutableViewEffect.update { DialogStateShown(result.error) }
    }
    is Success -> {
        val list = result.data
        // allList is committed in its own update before filterByTab runs in the next one.
        vm.mutableViewState.update { it.copy(allList = list) }
        // Only the key's presence counts; its stored value is never read.
        if (savedState.contains("notification_tab")) {
            vm.mutableViewState.update {
                val tab = TAB.SECURITY
                it.copy(isLoading = false, selectedTab = tab, filteredList = vm.filterByTab(tab))
            }
        } else {
            vm.mutableViewState.update { it.copy(isLoading = false, filteredList = vm.filterByTab(TAB.ALL)) }
        }
    }
}
