/*
 * Defines the one-off UI events the settings screen can emit: settings loaded, factory reset
 * finished, an error toast, navigation to a settings sub-screen with its SettData, or navigation
 * to a device fragment. fromSettingResult turns a domain ShowOptionWithParams result into a
 * NavigateTo by mapping its screen name onto the local Route, so the navigation layer never
 * depends on the domain enum. NavigateToFragment routes carry only an optional DashCamera, not
 * SettData.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.devicesettings.domain.model.SettingResult
import com.gardatec.dortavio.model.DashCamera
import dortavio.core.bt.model.settings.SettData

/**
 * Being sealed, a when over these states can be exhaustive without an else branch.
 */
sealed class EventsViewState {

    object SettingsLoaded : EventsViewState()

    object FactoryResetCompleted : EventsViewState()

    data class ShowErrorToast(val message: String) : EventsViewState()

    /**
     * Pairs a destination with the SettData it needs, so the target screen gets its parameters
     * with the event.
     */
    data class NavigateTo(
        val route: Route,
        val params: SettData,
    ) : EventsViewState() {
        enum class Route {
            SettingsOption,
            SettingsOptionMore,
            Watermarks,
            Surveillance,
            SDCardStatus,
            TimeZone,
            RadarNetworkAlerts,
            Alexa,
            OTAUpdate,
            LockClip
        }

        companion object {
            /**
             * The when has no else branch, so any new ScreenName value must get a matching Route
             * here before the code compiles; params pass through unchanged.
             */
            fun fromSettingResult(settingResult: SettingResult.ShowOptionWithParams): NavigateTo {
                return when (settingResult.screen) {
                    SettingResult.ShowOptionWithParams.ScreenName.SettingsOption -> NavigateTo(Route.SettingsOption, settingResult.params)
                    SettingResult.ShowOptionWithParams.ScreenName.SettingsOptionMore -> NavigateTo(Route.SettingsOptionMore, settingResult.params)
                    // Domain spelling WaterMarks maps to local Route.Watermarks; the names differ
                    // only in case.
                    SettingResult.ShowOptionWithParams.ScreenName.WaterMarks -> NavigateTo(Route.Watermarks, settingResult.params)
                    SettingResult.ShowOptionWithParams.ScreenName.Surveillance -> NavigateTo(Route.Surveillance, settingResult.params)
                    SettingResult.ShowOptionWithParams.ScreenName.SDCardStatus -> NavigateTo(Route.SDCardStatus, settingResult.params)
                    SettingResult.ShowOptionWithParams.ScreenName.TimeZone -> NavigateTo(Route.TimeZone, settingResult.params)
                    SettingResult.ShowOptionWithParams.ScreenName.RadarNetworkAlerts -> NavigateTo(Route.RadarNetworkAlerts, settingResult.params)
                    SettingResult.ShowOptionWithParams.ScreenName.Alexa -> NavigateTo(Route.Alexa, settingResult.params)
                    SettingResult.ShowOptionWithParams.ScreenName.OTAUpdate -> NavigateTo(Route.OTAUpdate, settingResult.params)
                    SettingResult.ShowOptionWithParams.ScreenName.LockClip -> NavigateTo(Route.LockClip, settingResult.params)
                }
            }
        }
    }

    /**
     * Device defaults to null, so routes that need no camera can be built from the route alone.
     */
    data class NavigateToFragment(
        val route: Route,
        val device: DashCamera? = null
    ) : EventsViewState() {
        enum class Route {
            AboutDevice,
            DeleteDevice,
            EditDevice,
            Hotspot
        }
    }
}
