/*
 * Declares a parameterless operation whose outcome callers collect as a flow of operation results.
 */
package com.gardatec.maps.domain.usecase

import kotlinx.coroutines.flow.Flow
import dortavio.core.common.model.MapBtOperationResult

interface MarkFavoriteVideoUseCase {
    operator fun invoke(): Flow<MapBtOperationResult>
}
