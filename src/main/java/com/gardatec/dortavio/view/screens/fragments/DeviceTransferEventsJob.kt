package com.gardatec.dortavio.view.screens.fragments

/**
 * Holds the fragment so its view model's event flow can be collected from a coroutine.
 */
class DeviceTransferEventsJob(private val fragment: DeviceTransferFragment) {

  // Collects the view model's event stream until the coroutine is cancelled
  suspend fun run(): Nothing =
    fragment.viewModel.eventState.collect(DeviceTransferEventCollector(fragment))
}
