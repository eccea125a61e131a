/*
 * Declares suspending calls to load countries, wrapped in ResultState, and to submit a support
 * form, which returns nothing.
 */
package com.gardatec.dortavio.onboarding.domain.repository

import com.gardatec.dortavio.onboarding.domain.model.SupportFormModel
import dortavio.core.common.model.Country
import dortavio.core.common.network.ResultState

interface FreshdeskRepository {
    suspend fun getCountries(): ResultState<List<Country>>

    suspend fun submitForm(formInfoRequest: SupportFormModel)
}
