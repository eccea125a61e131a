/*
 * Passes each street-name update from vehicleListHandler to a ListCollector.
 */
package com.gardatec.dortavio.remote

class StreetNameObserver(private val viewModel: CameraStreamViewModel) {
    suspend fun observe() {
        viewModel.vehicleListHandler.streetState.collect(ListCollector(viewModel))
    }
}
