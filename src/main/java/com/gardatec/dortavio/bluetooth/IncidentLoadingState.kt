/*
 * Pairs optional resource ids for the title and message of an incident loading state.
 */
package com.gardatec.dortavio.bluetooth

data class IncidentLoadingState(
    val titleRes: Int?,
    val messageRes: Int?
)
