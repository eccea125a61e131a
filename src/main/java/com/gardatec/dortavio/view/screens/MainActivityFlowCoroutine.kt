package com.gardatec.dortavio.view.screens

/**
 * Passes every event from the view model's events flow to a FirmwareUpdateForwarder, suspending
 * while it collects.
 */
public suspend fun MainActivity.mainActivityFlowCoroutine() {
    viewModel.events.collect(FirmwareUpdateForwarder(this))
}
