/*
 * Starts the driver ID update on the IO dispatcher in the view model's scope and returns without
 * waiting for it.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DriverIdUpdateLauncher(private val viewModel: WatermarkSettingViewModel) {
    suspend fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CoroutineDriverIdUpdate(viewModel)()
        }
    }
}
