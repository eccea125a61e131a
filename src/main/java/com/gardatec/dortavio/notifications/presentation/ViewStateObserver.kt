/*
 * Passes each view state the view model emits to the fragment's viewStateListener.
 */
package com.gardatec.dortavio.notifications.presentation

internal suspend fun observeViewState(f: NotificationsFragment) = f.viewModel.viewState.collect { f.viewStateListener(it) }
