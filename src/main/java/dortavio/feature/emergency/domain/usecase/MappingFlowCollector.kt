package dortavio.feature.emergency.domain.usecase

import app.mayday.EmergencyAllInfo
import event.ApiSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [EmergencyAllInfo] values from the repository flow into [ApiSuccess] wrappers
 * before forwarding to the downstream [collector].
 */
class MappingFlowCollector(
    private val collector: FlowCollector<Any>,
) : FlowCollector<EmergencyAllInfo> {

    /**
     * Every value is wrapped and forwarded, with no filtering, in the caller's coroutine.
     */
    override suspend fun emit(value: EmergencyAllInfo) {
        collector.emit(ApiSuccess(value))
    }
}
