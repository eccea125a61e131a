package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a collector on settingsEvents. For each event it copies the switch controller's frozen
 * Bluetooth state into GlobalDataModel and refreshes the fragment's distraction locker text.
 */
public fun CoroutineScope.monitorScopeCoroutine(fragment: SettingsFragment) {
    launch {
        SettingsFragment.settingsEvents.collect {
            val value = fragment.bindingFactory.uiScope.switchControlsController.blutoothFrozenStateChange
            GlobalDataModel.bluetoothLockContent = value
            // The stored timeout is divided by ten to give a float; for example, 300 becomes
            // 30.0f.
            var fl: Float =
                SelfcareRequestManager.wdrScreenTimeoutValue / 10.0f
            fragment.updateDistractionLockerText(fl)
        }
    }
}
