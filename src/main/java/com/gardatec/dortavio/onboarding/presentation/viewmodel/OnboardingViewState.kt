/*
 * Holds one snapshot of the onboarding screen: the camera list and selection, vehicle, camera
 * details, hotspot data, three connectivity statuses, settings, awards and permissions. Changes
 * are made by copy, which runs the constructor again, so connectionsList is rebuilt from whatever
 * statuses the new copy holds.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import dortavio.feature.challenges.model.Award
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.model.DashCamera
import app.model.HotSpotConnectivityModel
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import com.gardatec.dortavio.onboarding.OnboardingNextState

data class OnboardingViewState(
  val isLoading: Boolean,
  val dashCameraList: ArrayList<DashCamera>,
  val selectedCamera: DashCamera?,
  val vehicle: Vehicle?,
  val cameraIconUrl: String?,
  val cameraAlias: String,
  val onboardingStarted: Boolean,
  val hasHotspot: Boolean,
  val hotspotName: String?,
  val wifiModeStatus: HotSpotConnectivityModel,
  val internetModeStatus: HotSpotConnectivityModel,
  val accountModeStatus: HotSpotConnectivityModel,
  val hotspotSetupStatus: HotspotSetupStatus,
  val appSettingsConfig: AppConfigModel?,
  var awards: List<Award>?,
  val isFirstOnboarding: Boolean,
  val connectionInProgress: Boolean = false,
  val permissionList: List<String>? = null,
  val nextState: OnboardingNextState? = null,
) {
  /**
   * Always lists wifi, then internet, then account. It is declared in the body, so it is left out
   * of equals, hashCode and copy.
   */
  val connectionsList: List<HotSpotConnectivityModel> =
    mutableListOf(wifiModeStatus, internetModeStatus, accountModeStatus)
}
