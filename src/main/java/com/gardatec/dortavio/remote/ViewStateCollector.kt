/*
 * Applies each devices state to the devices screen and switches between the camera list and the
 * empty-state layout.
 */
package com.gardatec.dortavio.remote

import androidx.core.view.isVisible
import app.remote.event.RemoteSecurityDevicesState
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(private val remoteFragment: RemoteSecurityDevicesFragment2) : FlowCollector<RemoteSecurityDevicesState> {
    override suspend fun emit(value: RemoteSecurityDevicesState) {
        remoteFragment.binding.apply {
            // Every emitted state stops the refresh spinner, whether or not the devices changed.
            swipeRefreshLayout.isRefreshing = false
            // With an empty list, the list and tvLatestFwNote are hidden. The adapter keeps the
            // devices it had before.
            if (value.devices.isEmpty()) {
                rvRemoteCameras.isVisible = false
                layoutEmptyState.isVisible = true
                tvLatestFwNote.isVisible = false
            } else {
                rvRemoteCameras.isVisible = true
                layoutEmptyState.isVisible = false
                tvLatestFwNote.isVisible = true
                // The adapter gets the new list before being told to redraw.
                remoteFragment.devicesAdapter.devices = value.devices
                // The whole list is redrawn, because the adapter is given no per-item change
                // details.
                remoteFragment.devicesAdapter.notifyDataSetChanged()
            }
        }

    }
}
