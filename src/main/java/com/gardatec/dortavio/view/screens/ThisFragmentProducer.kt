/*
 * Always returns the same OTA update fragment it was constructed with.
 */
package com.gardatec.dortavio.view.screens

import androidx.fragment.app.Fragment

class ThisFragmentProducer(
    private val thisViewModels: OTAUpdateFragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
