package com.gardatec.dortavio.settingsprofiles.data

import app.settings.display.SettingProfile
import event.IdleState
import event.Result2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body for the profile list: IdleState while the request runs, then its result.
 */
class FetchAllProfilesFlow(private val useCase: FetchAllProfilesUseCase) :
    suspend (FlowCollector<Result2<List<SettingProfile>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<List<SettingProfile>>>) {
        collector.emit(IdleState)
        collector.emit(useCase())
    }
}
