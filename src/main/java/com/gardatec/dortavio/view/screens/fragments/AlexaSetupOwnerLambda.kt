/*
 * Wraps an AlexaSetupFragment as a no-argument function that returns that same fragment on every
 * call.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

class AlexaSetupOwnerLambda(private val fragment: AlexaSetupFragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
