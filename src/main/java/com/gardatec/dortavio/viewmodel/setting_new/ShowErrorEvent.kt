/*
 * Error event carrying an edit-device-name error type, printed as ShowError(errorType=...).
 */
package com.gardatec.dortavio.viewmodel.setting_new

internal data class ShowErrorEvent(val errorType: EditDeviceNameViewModel.DeviceEventState.ShowError.ErrorType) : ActionMarker() {
    override fun toString(): String = "ShowError(errorType=$errorType)"
}
