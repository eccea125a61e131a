/*
 * Immutable state for the notifications screen, holding the complete item list and the filtered
 * list, the selected tab, and the loading, empty-state and scroll flags.
 */
package com.gardatec.dortavio.notifications.presentation

import alert.feed.ConfirmableItem

data class NotificationsViewState(
    val isLoading: Boolean,
    val needScrollToTop: Boolean,
    val selectedTab: TAB,
    val filteredList: List<ConfirmableItem>,
    val allList: List<ConfirmableItem>,
    val awardDisplay: AwardDisplay?,
    val showEmptyState: Boolean = false,
    val isFilterEnable: Boolean = false,
    val feedbackNotification: ConfirmableItem? = null,
)
