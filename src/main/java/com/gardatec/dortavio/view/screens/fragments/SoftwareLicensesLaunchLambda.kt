package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the bundled licenses text off the main thread and shows it in the fragment's view. */
class SoftwareLicensesLaunchLambda(private val fragment: SoftwareLicensesFragment) {
    suspend operator fun invoke() {
        val licensesText = withContext(Dispatchers.IO) { ReadLicensesText(fragment).invoke() }
        // The fragment may have been detached during the read, so the view is checked first.
        if (fragment.isAdded && fragment.view != null) {
            fragment.binding.tvLicenses.text = licensesText
        }
    }
}
