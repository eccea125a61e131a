/*
 * Suspends while feeding each language selector state into a collector bound to this activity.
 */
package com.gardatec.dortavio.view.screens

suspend fun LanguageSelectorActivity.collectLanguageState() {
    viewModel.state.collect(LanguageSelectorStateCollector(this))
}
