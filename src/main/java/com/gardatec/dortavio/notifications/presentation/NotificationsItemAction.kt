package com.gardatec.dortavio.notifications.presentation

import feed.AlertItem
import alert.feed.ConfirmableItem
import kotlin.Unit
import kotlin.jvm.functions.Function1

// List item callback: kind 0 hands the item to the fragment's click handling, any other kind
// sends it to the view model as OnPoliceSpotted.
class NotificationsItemAction(val owner: NotificationsFragment, val kind: Int) :
    Function1<ConfirmableItem, Any?> {
    override fun invoke(item: ConfirmableItem): Any? = when (kind) {
        KIND_HANDLE_CLICK -> NotificationsFragment.handleItemClick(owner, item)
        else -> {
            // The cast throws ClassCastException when the item is not an AlertItem.
            owner.viewModel.onEvent(OnPoliceSpotted(item as AlertItem))
            // Returns Unit so both branches yield a value for the Any? result.
            Unit
        }
    }

    companion object {
        const val KIND_HANDLE_CLICK: Int = 0
    }
}
