/*
 * Feeds every scan result from the view model's BLE scanner into WifiListCollector.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

class BleScanCollector(
    private val viewModel: OnboardingViewModel,
) {

    suspend fun run() {
        viewModel.getBleScanner().scanResults().collect(WifiListCollector)
    }
}
