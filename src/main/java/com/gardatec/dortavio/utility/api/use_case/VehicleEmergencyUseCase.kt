package com.gardatec.dortavio.utility.api.use_case

/**
 * The name the view-model component builds the support-form data (countries and emergency info) under.
 */
typealias VehicleEmergencyUseCase = AccountViewState
