/*
 * Starts the onboarding upsert for onboardingType and passes every emission to
 * SetupEventCollector, suspending until that flow completes.
 */
package com.gardatec.dortavio.viewmodel

suspend fun MainViewModel.collectOnboardingFlow(){
    appSettingsSyncUseCase.upsertOnboarding(onboardingType)
        .collect(SetupEventCollector(this))
}
