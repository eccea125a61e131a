/*
 * Applies each surveillance settings event to the view state's display model and then sends the
 * change to the connected device. Auto shut-off events adjust the on/off flag or the hour count
 * and then call launchAutoShutOffUpdate. Camera toggles call launchMotionDetectionUpdate. Parking
 * notification, remote viewing and hotspot toggles call the repository directly with a named
 * switch option. Parking mode selection starts ParkingModeUpdater in a new coroutine. Device calls
 * are skipped whenever dsDevice is null.
 */
package com.gardatec.dortavio.viewmodel.surveillance

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun SurveillanceViewModel.handleEvent(event: SurveillanceEvent) {
    // Loading is raised before every event, whatever its type.
    commonData.setLoading(true)
    when (event) {
        is AutoShutOffChangedEvent -> {
            // MutableStateFlow.update reruns its lambda if another writer changed the value in
            // between. The new Capability keeps hasCapability from the current state and takes
            // only checked from the event.
            _mutableViewState.update {
                it.copy(
                    surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                        autoShutOff = Capability(_mutableViewState.value.surveillanceDisplayModel.autoShutOff.hasCapability, event.checked)
                    )
                )
            }
            // Turning auto shut-off off resets the timeout to its minimum
            if (!event.checked) {
                _mutableViewState.update {
                    it.copy(
                        surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                            autoShutOffTimeline = 1
                        )
                    )
                }
            }
            launchAutoShutOffUpdate()
        }
        is AutoShutOffTimeIncreasedEvent -> {
            // The new hour count comes from event.hours, not from the stored timeline.
            val maxShutOffTime = _mutableViewState.value.surveillanceDisplayModel.maxShutOffTime
            // With no known maximum the timeline stays as it is, but the device update below is
            // still launched.
            if (maxShutOffTime != null) {
                // The increase is capped at the maximum. With hours 5 and a maximum of 6 the
                // result is 6. With hours 6 and a maximum of 6, 7 exceeds the cap, so the result
                // stays 6.
                _mutableViewState.update {
                    it.copy(
                        surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                            autoShutOffTimeline = if (event.hours + 1 > maxShutOffTime) maxShutOffTime else event.hours + 1
                        )
                    )
                }
            }
            launchAutoShutOffUpdate()
        }
        is AutoShutOffTimeDecreasedEvent -> {
            // The decrease never goes below 1. Hours 3 gives 2, and both hours 1 and hours 0 give
            // 1.
            _mutableViewState.update {
                it.copy(
                    surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                        autoShutOffTimeline = if (event.hours - 1 < 1) 1 else event.hours - 1
                    )
                )
            }
            launchAutoShutOffUpdate()
        }
        is CabinCameraChangedEvent -> {
            _mutableViewState.update {
                it.copy(
                    surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                        cabinCamera = Capability(_mutableViewState.value.surveillanceDisplayModel.cabinCamera.hasCapability, event.checked)
                    )
                )
            }
            // All six camera toggles follow the same pattern: they update one Capability and then
            // call the same motion detection update.
            launchMotionDetectionUpdate()
        }
        is FrontCameraChangedEvent -> {
            _mutableViewState.update {
                it.copy(
                    surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                        frontCamera = Capability(_mutableViewState.value.surveillanceDisplayModel.frontCamera.hasCapability, event.checked)
                    )
                )
            }
            launchMotionDetectionUpdate()
        }
        is SecondCameraChangedEvent -> {
            _mutableViewState.update {
                it.copy(
                    surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                        secondCamera = Capability(_mutableViewState.value.surveillanceDisplayModel.secondCamera.hasCapability, event.checked)
                    )
                )
            }
            launchMotionDetectionUpdate()
        }
        is RearCameraChangedEvent -> {
            _mutableViewState.update {
                it.copy(
                    surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                        rearCamera = Capability(_mutableViewState.value.surveillanceDisplayModel.rearCamera.hasCapability, event.checked)
                    )
                )
            }
            launchMotionDetectionUpdate()
        }
        is CameraChangedEvent -> {
            _mutableViewState.update {
                it.copy(
                    surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                        camera = Capability(_mutableViewState.value.surveillanceDisplayModel.camera.hasCapability, event.checked)
                    )
                )
            }
            launchMotionDetectionUpdate()
        }
        is ThirdCameraChangedEvent -> {
            _mutableViewState.update {
                it.copy(
                    surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                        thirdCamera = Capability(_mutableViewState.value.surveillanceDisplayModel.thirdCamera.hasCapability, event.checked)
                    )
                )
            }
            launchMotionDetectionUpdate()
        }
        is ParkingNotificationChangedEvent -> {
            _mutableViewState.update {
                it.copy(
                    surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                        parkingNotification = Capability(
                            _mutableViewState.value.surveillanceDisplayModel.parkingNotification.hasCapability,
                            event.checked
                        )
                    )
                )
            }

            // Parking notification, remote viewing and hotspot send their boolean directly under
            // the option name. The model name falls back to an empty string when dashCamera or its
            // model_name is null.
            dsDevice?.let { deviceSettingsRepository.changeSwitchOption(it, "Parking Mode Notification", event.checked, dashCamera?.model_name ?: "") }
        }
        is RemoteViewingChangedEvent -> {
            _mutableViewState.update {
                it.copy(
                    surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                        remoteViewing = Capability(
                            _mutableViewState.value.surveillanceDisplayModel.remoteViewing.hasCapability,
                            event.checked
                        )
                    )
                )
            }

            dsDevice?.let { deviceSettingsRepository.changeSwitchOption(it, "Remote Viewing", event.checked, dashCamera?.model_name ?: "") }
        }
        is HotspotChangedEvent -> {
            _mutableViewState.update {
                it.copy(
                    surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                        hotspot = Capability(
                            _mutableViewState.value.surveillanceDisplayModel.hotspot.hasCapability,
                            event.checked
                        )
                    )
                )
            }

            dsDevice?.let { deviceSettingsRepository.changeSwitchOption(it, "Wi-Fi Access Point Enable", event.checked, dashCamera?.model_name ?: "") }
        }
        is ParkingModeChangedEvent -> {
            // settingIndex is used as a position in parkingModeOptions, and an index outside that
            // list throws.
            _mutableViewState.update {
                it.copy(
                    surveillanceDisplayModel = it.surveillanceDisplayModel.copy(
                        parkingModeSelected = it.surveillanceDisplayModel.parkingModeOptions[event.settingIndex]
                    )
                )
            }

            // The update runs in its own coroutine on viewModelScope, so handleEvent returns
            // without waiting for it. this@handleEvent passes the view model, not the coroutine
            // scope.
            viewModelScope.launch { ParkingModeUpdater.update(this@handleEvent) }
        }
    }
}
