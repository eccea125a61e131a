/*
 * Passes each subscription change trigger to a TimerTickCollector bound to this view model.
 */
package com.gardatec.dortavio.viewmodel

internal suspend fun MainViewModel.collectSubscriptionEvents() {
    subscriptionsManager.subscriptionChangeTriggerState.collect(TimerTickCollector(this))
}
