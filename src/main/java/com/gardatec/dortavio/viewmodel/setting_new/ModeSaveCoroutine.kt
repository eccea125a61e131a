/*
 * Turns the detector selected in the view state on or off for the selected device, using the
 * switch event's state.
 */
package com.gardatec.dortavio.viewmodel.setting_new

class ModeSaveCoroutine(private val viewModel: SettingViewModel, private val event: SettingNewStableMarkerC) {

    /**
     * This is not a suspend function, so it returns once setDetectorEnabled returns.
     */
    fun run() {
        val repository = viewModel.repository
        val device = viewModel.selectedDevice ?: return
        // The index is read when the method runs, so it targets whichever detector is selected at
        // that moment.
        val detectorSettingIndex = viewModel.viewState().value.detectorSettingIndex
        val isSwitched = (event as SwitchChangedEvent).isSwitched
        repository.setDetectorEnabled(device, detectorSettingIndex, isSwitched)
    }
}
