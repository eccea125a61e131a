/*
 * Maps each user-data load result to a cluster loading state and forwards it downstream, so
 * success also stores the vehicle list and an authentication failure logs the user out first.
 */
package com.gardatec.dortavio.auto

import app.map.ClusterLoadingState
import app.map.GenericError
import app.map.NoneMode
import app.map.SlideMode
import app.auth.Logoutable
import app.model.UserDataResponse
import event.Result2
import event.Failure
import event.IdleState
import event.Success
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.base.NotAuthenticatedException

class ResultStateCollector(
    private val collector: FlowCollector<ClusterLoadingState>,
    private val controller: AutoSessionController
) : FlowCollector<Result2> {
    override suspend fun emit(value: Result2) {
        val mode = when (value) {
            is Success -> {
                // A null data field or vehicle list stores an empty list instead of skipping the
                // update.
                controller.vehicleListHandler.setVehicles((value.data as UserDataResponse).data?.vehicles ?: emptyList())
                SlideMode
            }
            is Failure -> {
                // The logout runs before the error state is emitted.
                if (value.error is NotAuthenticatedException) {
                    Logoutable.logoutNormally(controller.appContext)
                }
                GenericError(value.error.message)
            }
            is IdleState -> NoneMode
        }
        collector.emit(mode)
    }
}
