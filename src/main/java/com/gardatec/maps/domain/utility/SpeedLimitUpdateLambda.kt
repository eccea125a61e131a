package com.gardatec.maps.domain.utility

import app.mapui.geometry.SpeedLimitState
import event.Failure
import event.IdleState
import event.Result2
import event.Success

class SpeedLimitUpdateLambda(private val controller: NavigationController) {
    /**
     * Pass the speed limit of a successful result on to the location holder
     *
     * @param it
     */
    suspend operator fun invoke(it: Result2) {
        // Failure and idle results leave the previous limit unchanged.
        when (it) {
            is Success -> {
                val limitViewState = it.data
                // Assumes success data is a SpeedLimitState; a null limit is passed on as null.
                val speedLimitValue = (limitViewState as SpeedLimitState).speedLimit?.toFloat()

                controller.locationHolder.updateSpeedLimit(speedLimitValue)
            }


            is Failure -> Unit
            is IdleState -> Unit
        }

    }
}
