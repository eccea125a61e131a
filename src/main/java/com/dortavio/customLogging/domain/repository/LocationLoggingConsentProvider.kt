package com.dortavio.customLogging.domain.repository

/**
 * An interface to provide [isLocationLoggingEnabled] status through out the project
 * */
interface LocationLoggingConsentProvider {
    /**
     * Mutable, so any holder of the provider can turn location logging consent on or off.
     */
    var isLocationLoggingEnabled : Boolean
}
