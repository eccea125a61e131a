package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the licenses text asynchronously and updates the TextView.
 */
private suspend fun SoftwareLicensesFragment.loadLicenses() {
    // The licence text is read on the IO dispatcher so the main thread is not blocked.
    val licensesText = withContext(Dispatchers.IO) {
        licenseManager.readLicensesText(requireContext())
    }
    // The fragment may have been detached during the read, so the view is checked first.
    if (isAdded && view != null) {
        binding.tvLicenses.text = licensesText
    }
}
