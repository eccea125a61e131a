/*
 * Builds a mayday incident from a device location and the current time, then sends it through the
 * repository. It sends nothing if the network monitor's first connectivity value is false.
 * Collectors see Loading first, then either a network Failure or the repository's result.
 */
package dortavio.feature.emergency.domain.usecase

import android.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import dortavio.core.common.network.util.NetworkMonitor
import dortavio.feature.emergency.domain.model.MayDayIncident
import dortavio.feature.emergency.domain.repository.EmergencyRepository

internal class SendMaydayIncidentUseCase @Inject constructor(
    private val repo: EmergencyRepository,
    private val networkMonitor: NetworkMonitor,
) {
    operator fun invoke(location: Location): Flow<ResultState<Unit>> = flow {
        emit(ResultState.Loading)
        // The timestamp is taken when the flow is collected, not when invoke is called, because
        // the flow body runs only on collection.
        val currentTime = Clock.System.now()
        val maydayIncident = MayDayIncident(
            location.latitude,
            location.longitude,
            currentTime,
        )
        // Without a connection, report a network failure instead of sending
        if (!networkMonitor.isConnected.first()) {
            emit(ResultState.Failure(FailureType.Network))
            return@flow
        }

        // This is reached only when connectivity was reported as true.
        emit(repo.sendMayDayIncident(maydayIncident))
    }
}
