package com.gardatec.dortavio.bluetooth

/**
 * Upload state for incident
 *
 * @property percentage upload percentage
 */
data class IncidentUploadState(
    val percentage: Int
)
