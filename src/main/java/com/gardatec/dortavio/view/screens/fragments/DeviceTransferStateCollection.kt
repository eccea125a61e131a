/*
 * Collects the view-state flow without end, passing each state to DeviceTransferStateCollector.
 */
package com.gardatec.dortavio.view.screens.fragments

suspend fun DeviceTransferFragment.collectViewState(): Nothing =
        viewModel.viewState.collect(DeviceTransferStateCollector(this))
