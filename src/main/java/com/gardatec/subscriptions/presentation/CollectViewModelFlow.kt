/*
 * Collects the sheet's view-model state, handing each state to a ViewModelStateCollector bound to
 * this sheet.
 */
package com.gardatec.subscriptions.presentation

suspend fun WelcomeToPremiumSheet.collectViewModelFlow() {
    getViewModel().viewState.collect(ViewModelStateCollector(this))
}
