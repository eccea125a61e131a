package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.R

/** Reads the bundled software licenses text as UTF-8. */
class ReadLicensesText(private val fragment: SoftwareLicensesFragment) {
    /**
     * use closes the reader and raw stream even when reading throws.
     */
    suspend operator fun invoke(): String =
        fragment.resources.openRawResource(R.raw.software_licenses).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
