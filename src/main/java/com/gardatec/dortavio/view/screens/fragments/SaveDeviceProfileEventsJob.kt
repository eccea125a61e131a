/*
 * Feeds the fragment's view model events into a SaveDeviceProfileEventCollector, suspending while
 * collecting.
 */
package com.gardatec.dortavio.view.screens.fragments

class SaveDeviceProfileEventsJob(fragment: SaveDeviceProfileFragment) {

    private val fragment = fragment

    suspend fun collect() {
        fragment.viewModel.eventState.collect(SaveDeviceProfileEventCollector(fragment))
    }
}
