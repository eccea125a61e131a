/*
 * Shows or hides the loading indicator of AccountProfileFragment for each AccountProfileViewState
 * a flow emits, then gives the state's screen blocks to the adapter.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.viewmodel.AccountProfileViewModel.AccountProfileViewState
import kotlinx.coroutines.flow.FlowCollector

class AccountProfileStateCollector(private val fragment: AccountProfileFragment) : FlowCollector<AccountProfileViewState> {
    override suspend fun emit(value: AccountProfileViewState) {
        fragment.showLoading(value.isLoading)

        fragment.screenBlockAdapter.apply {
            setScreenBlocks(value.items)
            // Reports a whole-data-set change, so every visible row rebinds even when only one
            // block differs.
            notifyDataSetChanged()
        }
    }
}
