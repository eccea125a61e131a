/*
 * Collects the view-state flow without end, passing each state to AccountProfileStateCollector.
 */
package com.gardatec.dortavio.view.screens.fragments

suspend fun AccountProfileFragment.collectViewState(): Nothing =
        viewModel.viewState.collect(AccountProfileStateCollector(this))
