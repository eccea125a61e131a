/*
 * Holds the OnboardingRepository that EmitVehicleStateLambda calls to fetch hotspots.
 */
package com.gardatec.dortavio.utility.api.use_case

import onboarding.OnboardingRepository

class VehicleStateUseCase(
   val repository: OnboardingRepository
)
