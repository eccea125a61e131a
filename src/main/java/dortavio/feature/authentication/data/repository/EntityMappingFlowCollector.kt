package dortavio.feature.authentication.data.repository

import app.core.toAuthModel
import kotlinx.coroutines.flow.FlowCollector
import dortavio.feature.authentication.data.local.model.AuthInfoEntity

// Maps each stored entity to its model before passing it on; a missing entity is passed on as null.
class EntityMappingFlowCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<AuthInfoEntity?> {

    /**
     * Suspends until downstream has handled the mapped value, so emissions stay in order.
     */
    override suspend fun emit(value: AuthInfoEntity?) {
        downstream.emit(value?.let { it.toAuthModel() })
    }

}
