/*
 * Asks every connected non-detector device for a snapshot and reports each outcome as one element
 * of a flow. With no such device, the flow emits one error that carries a string resource.
 * Otherwise each device gets its own coroutine on the application scope, which waits for the
 * device to become ready before calling takeASnapshot. The callbacks then send a Success or an
 * Error tagged with the device's model number.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.maps.domain.usecase.TakeSnapshotUseCase
import com.gardatec.dortavio.R

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

import dortavio.core.bt.BtManager
import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.callback.SnapShotCallback
import dortavio.core.common.ApplicationScope
import dortavio.core.common.model.MapBtOperationResult

class TakeSnapshotUseCaseImpl @Inject constructor(
    private val btManager: BtManager,
    private val scope: ApplicationScope
) : TakeSnapshotUseCase {

    override fun invoke(): Flow<MapBtOperationResult> = callbackFlow {
        val peers = btManager.getConnectedDevices()

        peers.filter { dsDevice ->
            dsDevice.deviceType != DeviceType.DETECTOR
        }.also { mappedPeers ->
            //show snapcam on a device that is not detector
            if (mappedPeers.isEmpty())
                // This error has no model number, because no device was asked.
                this.trySend(
                    MapBtOperationResult.Error(
                        null,
                        R.string.err_detectors_live_view
                    )
                )
            else mappedPeers.forEach {
                // The coroutines run on ApplicationScope, not the flow's scope, so cancelling the
                // collector does not stop them. trySend on a closed flow fails without throwing.
                scope.launch {
                    // wait for the device to become ready
                    it.waitDeviceReadyJob?.join()
                    it.takeASnapshot(
                        object : SnapShotCallback {
                            // A null model number is reported as an empty string, here and in
                            // onFailure.
                            override fun onSuccess() {
                                this@callbackFlow.trySend(
                                    MapBtOperationResult.Success(
                                        it.deviceInfo.modelNumber ?: ""
                                    )
                                )
                            }

                            override fun onFailure(error: ErrorType.Bluetooth) {
                                this@callbackFlow.trySend(
                                    MapBtOperationResult.Error(
                                        it.deviceInfo.modelNumber ?: "",
                                        error.resources
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }
        // Keeps the flow open until the collector cancels, so results can arrive at any later
        // time.
        awaitClose { this@callbackFlow.close() }
    }
}
