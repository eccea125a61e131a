/*
 * Receives the results of device settings traffic: setting category lists, one internal setting by
 * id, executed-command values, option value responses keyed by optKey, and failure messages.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.model.settings.SettingCategory

interface BLESettingsListener {
    fun onSettingsLoad(settingCategoryList: List<SettingCategory>)
    fun onInternalSettingLoad(id: String, data: SettData)
    fun onBleExecuted(value: String)
    fun onBleInfoResponse(
        // BleSettingsHandler answers a current-value request with no list (null).
        prefOptValuesList: List<DeviceSetitngValue>?,
        optKey: String,
        response: String
    )

    fun onBleFailure(errorMsg: String)
}
