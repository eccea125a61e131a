/*
 * State subtype carrying the item that a delete confirmation refers to.
 */
package com.gardatec.dortavio.notifications.presentation

import alert.feed.ConfirmableItem

internal data class ShowDeleteConfirmation(val item: ConfirmableItem) : NotificationsStateBase()
