/*
 * Maps each ApiResult to effects on the view model, and on success also fills its view state from
 * the returned insurance data. Errors and loading only emit an effect. ApiSuccess first converts
 * the insurance record into an InsuranceDisplayable, then updates mutableViewState, and only after
 * that emits ReportSavedEffect, so anything reacting to that effect finds the new state already
 * set.
 */
package dortavio.feature.emergency.presentation.viewmodel

import app.emergency2.ErrorEffect
import app.emergency2.InsuranceDisplayable
import app.emergency2.ReportCreatedEffect
import app.emergency2.ReportFailedEffect
import app.emergency2.ReportSavedEffect
import event.ApiResult
import event.ApiSuccess
import event.ErrorState
import event.GenericError
import event.LoadingState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.validation.ValidationSuccess

class ReportEventCollector(private val viewModel: EmergencyViewModel) : FlowCollector<ApiResult> {
    override suspend fun emit(value: ApiResult) = when(value){
        is GenericError -> {
            viewModel.mutableEventState.emit(
                value = ErrorEffect(value.error?.message)
            )
        }
        is LoadingState -> {
            viewModel.mutableEventState.emit(
                value = ReportCreatedEffect
            )
        }
        is ErrorState -> {
            viewModel.mutableEventState.emit(
                value = ReportFailedEffect,
            )
        }
        is ApiSuccess -> {
            // If the data or its insurance is missing, a default InsuranceDisplayable is used
            // instead, so the state update below still runs.
            val insuranceDisplayable: InsuranceDisplayable = value.data?.insurance?.let {insurance->
                with(insurance) {
                    InsuranceDisplayable(
                        carrier = name,
                        countryCode = countryCode,
                        email = email,
                        phone = phone,
                        policy = policyNumber,
                        isEmailActivated = isEmailEnabled,
                        isSmsActivated = isSMSEnabled,

                    )
                }
            }?: InsuranceDisplayable()

            // The arguments after isInitialized are positional, so they depend on the parameter
            // order of the state class: insurance, a success, phone validation, email validation
            // with false, and another success.
            viewModel.mutableViewState.update {
                it.copy(
                    isInitialized = true,
                    insuranceDisplayable,
                    ValidationSuccess,
                    viewModel.phoneNumberValidate(insuranceDisplayable.phone),
                    viewModel.emailValidate(insuranceDisplayable.email, false),
                    ValidationSuccess
                )
            }
            viewModel.mutableEventState.emit(
                value = ReportSavedEffect
            )
        }
    }

}
