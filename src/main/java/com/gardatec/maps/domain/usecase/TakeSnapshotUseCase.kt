/*
 * Defines an invocable contract emitting MapBtOperationResult values as a Flow.
 */
package com.gardatec.maps.domain.usecase

import kotlinx.coroutines.flow.Flow
import dortavio.core.common.model.MapBtOperationResult

interface TakeSnapshotUseCase {
    operator fun invoke(): Flow<MapBtOperationResult>
}
