/*
 * Collects the time-zone view model's viewEffects into a TimeZoneViewEffectCollector, suspending
 * while the flow is active.
 */
package com.gardatec.dortavio.view.screens.fragments

class SettingsSearchFlowCollector(private val timeZoneFragment: TimeZoneFragment) {

  suspend fun invoke() {
    timeZoneFragment.viewModel.viewEffects.collect(
      TimeZoneViewEffectCollector(
        timeZoneFragment
      )
    )
  }
}
