/*
 * Makes an implementer callable to write a setting register to a device through SettingsRepository
 * with the OnSetting serializer.
 */
package app.settings3

import com.gardatec.dortavio.viewmodel.setting_new.SettingsRepository
import app.settings4.OnSetting
import dortavio.core.bt.model.DSDevice

interface SettingsBridge {
  suspend operator fun invoke(device: DSDevice, setting: String) = (this as SettingsRepository).writeSetting(device = device, register = setting, serializer = OnSetting)
}
