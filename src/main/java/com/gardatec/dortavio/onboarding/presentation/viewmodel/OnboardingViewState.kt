package com.gardatec.dortavio.onboarding.presentation.viewmodel

import achievements.Award
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.model.DashCamera
import app.model.HotSpotConnectivityModel
import app.settings.AppConfigModel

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
) {
  /**
   * Built from the three statuses in the order wifi, internet, account. copy() runs the
   * constructor again, so a changed status also gives a new list.
   */
  val connectionsList: List<HotSpotConnectivityModel> =
    mutableListOf(wifiModeStatus, internetModeStatus, accountModeStatus)
}
