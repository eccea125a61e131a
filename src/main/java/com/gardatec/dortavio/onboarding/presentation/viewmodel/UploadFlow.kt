/*
 * Handles the result of reading device info from a camera's Bluetooth device. A failure cancels
 * and clears the owner's upload job, ends loading and reports the failure. A success fills the
 * camera's serial number and model from the result and its alias from the device name. On the
 * first success only, it also starts onboarding and selects the camera, then clears the upload
 * job.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import kotlinx.coroutines.flow.update
import com.gardatec.dortavio.model.DashCamera
import event.Failure
import result.Result
import event.Success
import dortavio.core.bt.model.DeviceInfo
import dortavio.core.bt.model.DortaVioBtDevice

class UploadFlow(
  private val camera: DashCamera,
  private val dsDevice: DortaVioBtDevice,
  private val owner: OnboardingViewModel,
) : suspend (Result<DeviceInfo>) -> Unit {
  override suspend fun invoke(result: Result<DeviceInfo>) {
    // Any result that is neither Failure nor Success is ignored.
    when (result) {
      is Failure -> {
        owner.uploadJob?.cancel()
        owner.clearUpload()
        owner.setLoading(false)
        owner.onUploadFailed()
      }
      is Success -> {
        val value = result.data
        camera.serialNo = value.serialNumber
        camera.alias = dsDevice.deviceName
        camera.dashCamModelName = value.modelNumber

        // The first successful read starts the onboarding for this camera
        if (!owner.uiState.value.onboardingStarted) {
          // The flag is set before onCameraSelected, so a later success finds it true and does not
          // select the camera again.
          owner.uiState.update { current ->
            current.copy(onboardingStarted = true)
          }
          owner.onCameraSelected(camera)
        }
        owner.uploadJob?.cancel()
        owner.clearUpload()
      }
      else -> Unit
    }
  }
}
