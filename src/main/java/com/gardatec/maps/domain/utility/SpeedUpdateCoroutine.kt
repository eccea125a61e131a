/*
 * Applies a speed limit lookup to the location holder. A positive limit is stored, zero, negative
 * or missing limits become null, and failures clear it.
 */
package com.gardatec.maps.domain.utility

import alert.model.InrixSpeedLimit
import event.Result

class SpeedUpdateCoroutine(
    private val navigationController: NavigationController,
    private val isSlowSpeed: Boolean
) {
    suspend operator fun invoke(result: Result<InrixSpeedLimit>) {
        when (result) {
            is Result.Success -> {
                val speedLimit = result.data.speedLimit?.toFloat()?.takeIf { it > 0 }
                navigationController.locationHolder.setSpeedLimit(speedLimit)
                // Stores this instance's isSlowSpeed flag, while failures and idle leave it
                // unchanged.
                navigationController.speedLimitReceivedForSlowSpeed = isSlowSpeed
            }

            is Result.Failure -> navigationController.locationHolder.setSpeedLimit(null)
            is Result.IdleState -> Unit
        }
    }
}
