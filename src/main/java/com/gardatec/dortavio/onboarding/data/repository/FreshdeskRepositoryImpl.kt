package com.gardatec.dortavio.onboarding.data.repository

import com.gardatec.dortavio.onboarding.data.mappers.toRequest
import com.gardatec.dortavio.onboarding.data.remote.FreshdeskApi
import com.gardatec.dortavio.onboarding.domain.model.SupportFormModel
import com.gardatec.dortavio.onboarding.domain.repository.FreshdeskRepository
import javax.inject.Inject
import javax.inject.Named
import kotlin.comparisons.compareBy
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.base.BaseRepository
import dortavio.core.common.model.Country
import dortavio.core.common.network.RequestResult
import dortavio.core.common.network.ResultState
import dortavio.core.common.network.errors.DefaultStatus

/**
 * Implementation of [FreshdeskRepository] that interacts with the Freshdesk API
 * to submit support tickets and fetch country data.
 *
 * @property api Retrofit interface for Freshdesk API.
 * @param authHandler Handles authentication logic via [BaseRepository].
 */
class FreshdeskRepositoryImpl @Inject constructor(
    @Named("freshdesk_api") private val api: FreshdeskApi,
    authHandler: AuthHandler
) : BaseRepository(authHandler), FreshdeskRepository {

    /**
     * Submits a Freshdesk support form.
     *
     * @param formInfoRequest The support model containing form data.
     */
    override suspend fun submitForm(formInfoRequest: SupportFormModel) {
        api.submitForm(formInfoRequest.toRequest())
    }

    /**
     * Fetches a list of available countries for support ticketing.
     *
     * @return [ResultState] containing a list of [Country] objects or an error.
     */
    override suspend fun getCountries(): ResultState<List<Country>> {
        // The outcome of safeApiCall is folded below into Success or Failure.
        val result = safeApiCall {
            val freshdeskReponse = api.getCountries()

            RequestResult<List<Country>>().apply {
                // Null choices leave data null. A missing id becomes 0 and a missing label becomes
                // an empty name. Commas are stripped, so "A, B" shows as "A B". Sorting uses
                // freshdeskSortWeight, then name for equal weights.
                data = freshdeskReponse.choices?.map { country ->
                    Country(
                        id = country.id ?: 0,
                        name = country.label?.replace(",", "") ?: ""
                    ).apply {
                        // Keeps the raw label, commas included, while name holds the cleaned text.
                        freshdeskValue = country.label
                    }
                }?.sortedWith(
                    compareBy(Country::freshdeskSortWeight, Country::name)
                )?.toList()

                // Set even when choices were null and no list was built.
                status = DefaultStatus.SUCCESS
            }
        }

        // Null data becomes an empty list, so Success never carries null.
        return result.fold(
            onSuccess = { ResultState.Success(it ?: emptyList()) },
            onFailure = { ResultState.Failure(it) }
        )
    }
}
