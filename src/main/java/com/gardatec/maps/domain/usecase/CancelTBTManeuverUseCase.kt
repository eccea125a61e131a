/*
 * Declares a parameterless call that returns nothing to the caller.
 */
package com.gardatec.maps.domain.usecase

interface CancelTBTManeuverUseCase {
    operator fun invoke()
}
