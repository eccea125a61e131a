/*
 * Onboarding state variant carrying the Vehicle that is being edited.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import com.gardatec.dortavio.model.Vehicle

data class EditVehicle(val vehicle: Vehicle) : OnboardingStateBase()
