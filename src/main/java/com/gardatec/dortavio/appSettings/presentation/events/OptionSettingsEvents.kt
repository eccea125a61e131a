/*
 * Sealed events for option settings. Three classes carry the chosen SettingOption or
 * VehicleColorOption. Saving the vehicle icon and going back carry no data, so each is a singleton
 * object.
 */
package com.gardatec.dortavio.appSettings.presentation.events

import com.gardatec.dortavio.model.SettingOption
import com.gardatec.dortavio.model.VehicleColorOption

sealed class OptionSettingsEvents {
    class OnSettingChanged(val settingOption: SettingOption) : OptionSettingsEvents()
    class OnCarTypeChanged(val settingOption: SettingOption) : OptionSettingsEvents()
    class OnColorChanged(val vehicleColor: VehicleColorOption) : OptionSettingsEvents()

    object SaveVehicleIcon : OptionSettingsEvents()
    object BackPressed : OptionSettingsEvents()
}
