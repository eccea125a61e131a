package dortavio.feature.emergency.domain.usecase

import android.location.Location
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.mayday.MayDayIncident
import dortavio.core.common.base.NoInternetException
import event.Failure
import event.IdleState

/**
 * Emits [IdleState], builds a [MayDayIncident] from the location and the current time,
 * then emits the state returned by the repository when the network is available,
 * or a [Failure] otherwise.
 */
class EmergencyAlertEmitter(
    private val location: Location,
    private val useCase: EmergencyDispatchUseCase
) {
    @OptIn(ExperimentalTime::class)
    suspend fun emitTo(collector: FlowCollector<Any>) {
        // IdleState goes out first, before the connectivity read and the save, so collectors see a
        // reset while the save is pending.
        collector.emit(IdleState)

        val time = Clock.System.now()

        val incident = MayDayIncident(
            latitude = location.latitude,
            longitude = location.longitude,
            timestamp = time
        )
        // first() takes the current connectivity value once; this never waits for the network to
        // come back.
        val isConnected = useCase.networkMonitor.isConnected.first()

        if (isConnected) {
            // The repository's result is emitted as-is, so its type decides the next state.
            val nextState: Any = useCase.repo.saveSeenScreenData(incident)
            collector.emit(nextState)
        } else {
            collector.emit(Failure(NoInternetException))
        }

    }
}
