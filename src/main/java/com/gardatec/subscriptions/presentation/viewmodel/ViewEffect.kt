package com.gardatec.subscriptions.presentation.viewmodel

/**
 * A one-off effect of a subscription view model, such as [NavigateTo].
 */
sealed class ViewEffect
