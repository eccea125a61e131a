/*
 * Asks each connected Bluetooth device that is not a detector to save a favourite video, and
 * streams one result per device as a flow. With no such device, one error is sent instead. Each
 * device's request runs in the application scope: it waits for that device's ready job, then its
 * callback pushes a success or error tagged with the device's model number into the channel.
 * Nothing here closes the channel, so the flow ends only when the collector cancels.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.maps.domain.usecase.MarkFavoriteVideoUseCase
import com.gardatec.dortavio.R
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.callback.FavoriteVideoCallback
import dortavio.core.common.ApplicationScope
import dortavio.core.common.model.MapBtOperationResult

class MarkFavoriteVideoUseCaseImpl @Inject constructor(
    private val btManager: BtManager,
    private val scope: ApplicationScope
) : MarkFavoriteVideoUseCase {

    override fun invoke(): Flow<MapBtOperationResult> = callbackFlow<MapBtOperationResult> {
        btManager.getConnectedDevices().filter { it.deviceType != DeviceType.DETECTOR }.let { devices ->
            if (devices.isEmpty()) {
                // The error carries no model number because no device is involved.
                trySend(
                    MapBtOperationResult.Error(
                        null,
                        errorResId = R.string.err_detectors_live_view
                    )
                )
            } else {
                devices.forEach { dsDevice ->
                    scope.launch {
                        // A null job means the device is treated as ready and the request goes out
                        // at once.
                        dsDevice.waitDeviceReadyJob?.join()
                        dsDevice.takeAFavoriteVideo(
                            object : FavoriteVideoCallback {
                                override fun onSuccess() {
                                    // A device with no model number reports an empty string.
                                    trySend(MapBtOperationResult.Success(dsDevice.deviceInfo.modelNumber.orEmpty()))
                                }

                                override fun onFailure(error: ErrorType.Bluetooth) {
                                    trySend(
                                        MapBtOperationResult.Error(
                                            dsDevice.deviceInfo.modelNumber.orEmpty(),
                                            errorResId = error.resources
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
        awaitClose { close() }
    }
}
