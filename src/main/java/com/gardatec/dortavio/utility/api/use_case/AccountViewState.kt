/*
 * Merges the state stream of the injected VehicleStateUseCase with the emergency-info stream into
 * one stream of IdleState, Failure or Success values. combine waits for a first value from both
 * sources, then re-evaluates on every new value from either. The cases are checked in order, so
 * the first match wins.
 */
package com.gardatec.dortavio.utility.api.use_case

import app.mayday.EmergencyAllInfo
import event.ApiSuccess
import event.ErrorState
import event.Failure
import event.GenericError
import event.IdleState
import event.LoadingState
import event.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import dortavio.feature.emergency.domain.usecase.ObserveEmergencyUseCase

/**
 * Combines the results of both use cases into a single state.
 *
 * @param getFreshdeskCountryListUseCase - first data source.
 * @param allEmergencyInfoUseCase         - emergency info source.
 */
class AccountViewState(
    private val getFreshdeskCountryListUseCase: VehicleStateUseCase,
    private val allEmergencyInfoUseCase: ObserveEmergencyUseCase
) {
    fun observe(): Flow<*> = combine(
        getFreshdeskCountryListUseCase(),
        allEmergencyInfoUseCase.observeEmergency()
    ) { vehicleState, emergencyState ->
        when {
            // Waiting outranks errors: a LoadingState first source paired with an ErrorState
            // second still yields IdleState, not a Failure.
            listOf(vehicleState, emergencyState).any {
                it is LoadingState || it is IdleState
            } -> IdleState

            listOf(vehicleState, emergencyState).any {
                it is ErrorState
            } -> Failure(Exception("No internet connection"))

            listOf(vehicleState, emergencyState).any {
                it is GenericError || it is Failure
            } -> Failure(
                Exception(
                    when {
                        // Only a Failure from the first source or a GenericError from the second
                        // supplies a message. Any other pairing, such as a GenericError first
                        // source, gives a Failure with an empty message.
                        vehicleState is Failure -> (vehicleState.error.message)
                        emergencyState is GenericError -> emergencyState.error?.message
                        else -> ""
                    }
                )
            )

            // Any other mix falls to the internal-issue Failure, for example a second source
            // emitting Success instead of ApiSuccess.
            emergencyState is ApiSuccess && vehicleState is Success -> {
                // This is null when the emergency payload or its myInfo is null, and Success is
                // still emitted with the first source's data paired with null.
                val emergency = (emergencyState.data as EmergencyAllInfo?)?.myInfo?.toDeviceModel()
                Success(Pair(vehicleState.data, emergency))
            }

            else -> Failure(Exception("Sorry! An internal issue."))
        }
    }
}
