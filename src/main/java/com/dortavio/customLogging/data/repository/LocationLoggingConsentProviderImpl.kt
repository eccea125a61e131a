/*
 * Keeps the location-logging consent flag in memory; it starts false, so events get no coordinates
 * until it is set.
 */
package com.dortavio.customLogging.data.repository

import com.dortavio.customLogging.domain.repository.LocationLoggingConsentProvider
import javax.inject.Inject

class LocationLoggingConsentProviderImpl @Inject constructor() : LocationLoggingConsentProvider {
    override var isLocationLoggingEnabled: Boolean = false
}
