/*
 * Holds an error message string as a BondMarkerViewState subtype and keeps it private.
 */
package dortavio.feature.emergency.presentation.viewmodel

class ErrorState(private val errorMessage: String) : BondMarkerViewState()
