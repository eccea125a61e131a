/*
 * Starts a stream for the event's device. It first publishes LoadingState, then publishes
 * StreamModelReceived with the returned data, or an error state, into the view model's event flow.
 */
package com.gardatec.dortavio.remote

import event.routeresult
import kotlinx.coroutines.flow.update
import app.remote.event.ErrorState
import app.remote.event.LoadingState
import app.remote.event.StreamModelReceived
import app.remote.event.TextError
import dortavio.core.common.base.ApiError

class StreamStarter(private val viewModel: RemoteEventViewModel) {
    suspend fun start() {
        viewModel._eventState.update { LoadingState }
        val result = viewModel.deviceStreamRepository.startStreamExt(viewModel.remoteEvent?.deviceSerial ?: "")
        when (result) {
            is event.Success -> {
                viewModel._eventState.update { StreamModelReceived(viewModel.remoteEvent?.deviceSerial ?: "", result.data) }
            }
            is event.Failure -> {
                // An ApiError becomes ErrorState, which has no message; any other failure keeps
                // its message in TextError.
                if (result.error is ApiError) {
                    viewModel._eventState.update { ErrorState }
                } else {
                    viewModel._eventState.update { TextError(result.error.message) }
                }
            }
        }
    }
}
