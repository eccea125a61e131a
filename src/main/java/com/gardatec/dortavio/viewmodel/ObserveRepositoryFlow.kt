/*
 * Collects the account view model's subscription type flow and hands each value to
 * MapTypeChangeAdapter.
 */
package com.gardatec.dortavio.viewmodel

class ObserveRepositoryFlow(private val accountViewModel: AccountViewModel) {

    suspend fun run() {
        accountViewModel.mapsSubscriptionManager.subscriptionType.collect(MapTypeChangeAdapter(accountViewModel))
    }
}
