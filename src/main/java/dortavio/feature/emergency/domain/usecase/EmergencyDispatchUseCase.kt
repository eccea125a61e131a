/*
 * Builds a cold flow that reports the sending of a mayday incident. Each collection emits Loading,
 * stamps the location with the current time, and checks connectivity once. It then emits a network
 * failure or the repository's send result. Both dependencies are internal so other code in this
 * module can reach them.
 */
package dortavio.feature.emergency.domain.usecase

import dortavio.feature.emergency.domain.repository.EmergencyRepository
import dortavio.core.common.network.util.NetworkStatusMonitor
import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.domain.model.MayDayIncident

class EmergencyDispatchUseCase(internal val repo: EmergencyRepository,
                               internal val networkMonitor: NetworkStatusMonitor) {
    /**
     * Each collection builds and sends a fresh incident, as SendMaydayIncidentUseCase does.
     */
    operator fun invoke(location: Location): Flow<ResultState<Unit>> = flow {
        emit(ResultState.Loading)
        val maydayIncident = MayDayIncident(location.latitude, location.longitude, Clock.System.now())
        // first() reads only the current connectivity value, with no waiting or retry, so a device
        // that is offline at this moment fails at once.
        if (!networkMonitor.isConnected.first()) {
            emit(ResultState.Failure(FailureType.Network))
            // Returning here ends the flow after the failure, so the repository is never called
            // while offline.
            return@flow
        }
        emit(repo.sendMayDayIncident(maydayIncident))
    }
}
