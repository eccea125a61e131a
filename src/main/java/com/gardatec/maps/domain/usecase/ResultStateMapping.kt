package com.gardatec.maps.domain.usecase

import dortavio.core.common.network.ResultState
import event.Failure
import event.IdleState
import event.Result2
import event.Success

/**
 * The search repository reports ResultState; the use cases hand on Result2 (Loading as IdleState).
 */
internal fun <T> ResultState<T>.toResult2(): Result2<T> = when (this) {
    is ResultState.Loading -> IdleState
    is ResultState.Success -> Success(data)
    is ResultState.Failure -> Failure(error)
}
