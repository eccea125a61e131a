/*
 * Turns the country choices returned by FreshDeskApi into a sorted list of Country values, and
 * sends support form data to the same API. fetchHotspots runs its request through safeApiCall,
 * inherited from SafeApiCaller, which is built with the Logoutable handler. It then folds the
 * outcome into Success or Failure. submitSupportForm copies the model and its custom fields into a
 * FormInfoRequest and calls the API directly.
 */
package com.gardatec.dortavio.onboarding.data.repository

import api.freshdesk.FreshDeskApi
import app.auth.Logoutable
import app.mapui.data.Country
import event.ApiResult
import event.Failure
import event.Success
import app.feedback.FormInfoRequest
import repository.OnboardingRepository
import dortavio.core.common.base.SafeApiCaller
import app.support.SupportFormModel

class OnboardingRepositoryImpl(
    private val api: FreshDeskApi,
    authHandler: Logoutable
) : SafeApiCaller(authHandler), OnboardingRepository {

    override suspend fun fetchHotspots(): ApiResult<List<Country>> {
        val result = safeApiCall { api.fetchCountries() }

        return result.fold(
            onSuccess = { formInfo ->
                val sortedCountries = formInfo?.choices
                    ?.map {
                        // A missing id becomes 0 and a missing label becomes an empty string;
                        // commas are stripped, so "A, B" becomes "A B", while freshdeskValue keeps
                        // the raw label.
                        Country(it.id ?: 0, it.label?.replace(",", "") ?: "", null, null).apply {
                            freshdeskValue = it.label
                        }
                    }
                    ?.sortedWith(compareBy<Country>({ it.id }, { it.name }))
                    ?.toList()
                    ?: emptyList()

                Success(sortedCountries)
            },
            onFailure = { exception -> Failure(exception) }
        )
    }

    override suspend fun submitSupportForm(supportFormModel: SupportFormModel) {
        // This path skips safeApiCall, so any exception from submitForm reaches the caller.
        supportFormModel.customFields.let {
            api.submitForm(
                FormInfoRequest(
                    name = supportFormModel.name,
                    email = supportFormModel.email,
                    description = supportFormModel.description,
                    customerDeviceSerial = it.deviceSerial,
                    customerNumber = it.customerNumber,
                    customerAnydeskId = it.anydeskId,
                    customerMicroSdSize = it.microSdSize,
                    customerMicroSdType = it.microSdType,
                    customerIssueCountry = it.issueCountry
                )
            )
        }
    }
}
