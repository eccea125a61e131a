package com.gardatec.dortavio.view.screens

/**
 * Collects the view model's effects flow and hands each effect to a ToggleJob bound to this
 * fragment.
 */
public suspend fun SettingsFragment2.switchJob() {
    viewModel.effects.collect(
        ToggleJob(this@switchJob)
    )
}
