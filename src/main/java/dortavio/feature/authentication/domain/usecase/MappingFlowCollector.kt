package dortavio.feature.authentication.domain.usecase

import auth.UserInfo
import event.Success
import kotlinx.coroutines.flow.FlowCollector

/** A FlowCollector that wraps each user info value into a Success state. */
class MappingFlowCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<UserInfo> {
    /**
     * Every value is forwarded at once, wrapped in Success; nothing is filtered or dropped.
     */
    override suspend fun emit(value: UserInfo) {
        collector.emit(Success(value))
    }
}
