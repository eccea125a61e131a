/*
 * Applies one setting option to the selected dash camera's device and turns the repository's
 * result into a view effect. A ShowOptionWithParams result is mapped from its screen name to a
 * navigation route and published together with its params. A DefaultRule result publishes
 * DefaultStateObjectC. Any other result leaves the effect as it was.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.model.DashCamera
import com.gardatec.devicesettings.domain.model.SettingResult.ShowOptionWithParams.ScreenName
import kotlinx.coroutines.flow.update
import app.util2.DefaultRule
import app.util2.SettingOption
import app.util2.ShowOptionWithParams

class OptionNavigationLambda(private val viewModel: SettingViewModel, private val option: SettingOption) {
    suspend operator fun invoke() {
        // A null selection, or a camera with no dsDevice, ends the call before anything is
        // applied.
        val cam = viewModel.selectedDevice.value as DashCamera? ?: return
        val device = cam.dsDevice ?: return
        val optionResult = viewModel.deviceSettingsRepository.applySettingOption(device, option.key, option.settingValue)
        when (optionResult) {
            is ShowOptionWithParams -> {
                // This when has no else branch, so each ScreenName needs its own route here.
                val event = when (optionResult.screen) {
                    ScreenName.SettingsOption -> EventsViewState.NavigateTo.Route.SettingsOption
                    ScreenName.SettingsOptionMore -> EventsViewState.NavigateTo.Route.SettingsOptionMore
                    ScreenName.WaterMarks -> EventsViewState.NavigateTo.Route.Watermarks
                    ScreenName.Surveillance -> EventsViewState.NavigateTo.Route.Surveillance
                    ScreenName.SDCardStatus -> EventsViewState.NavigateTo.Route.SDCardStatus
                    ScreenName.TimeZone -> EventsViewState.NavigateTo.Route.TimeZone
                    ScreenName.RadarNetworkAlerts -> EventsViewState.NavigateTo.Route.RadarNetworkAlerts
                    ScreenName.Alexa -> EventsViewState.NavigateTo.Route.Alexa
                    ScreenName.OTAUpdate -> EventsViewState.NavigateTo.Route.OTAUpdate
                    ScreenName.LockClip -> EventsViewState.NavigateTo.Route.LockClip
                    ScreenName.GPS -> EventsViewState.NavigateTo.Route.GPS
                }
                // update replaces the whole effect with the navigation event, whatever it held
                // before.
                viewModel.viewEffectFlow.update { NavigateToEvent(event, optionResult.params) }
            }
            is DefaultRule -> viewModel.viewEffectFlow.update { DefaultStateObjectC }
            else -> {}
        }
    }
}
