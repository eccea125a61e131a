/*
 * A view effect that asks the screen to navigate to one route.
 */
package com.gardatec.subscriptions.presentation.viewmodel

data class NavigateTo(val route: SubscriptionNotificationViewModel.Route) : ViewEffect()
