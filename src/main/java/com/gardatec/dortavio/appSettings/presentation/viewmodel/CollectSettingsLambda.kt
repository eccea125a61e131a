/*
 * Turns repository preference changes into a flow and passes each to VehicleListCollector for the
 * view model; invoke suspends while collecting.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import com.gardatec.dortavio.appSettings.data.repository.PreferenceChangeProducer

import kotlinx.coroutines.flow.callbackFlow

class CollectSettingsLambda(private val viewModel: AppSettingsViewModel) {

    suspend operator fun invoke() {
        // Requires the view model's repository to be AppSettingsRepositoryImpl.
        val channel = callbackFlow(PreferenceChangeProducer(viewModel.settingsPreferenceRepository as AppSettingsRepositoryImpl))

        channel.collect(VehicleListCollector(viewModel))
    }

}
