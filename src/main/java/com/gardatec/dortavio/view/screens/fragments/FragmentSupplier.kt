/*
 * Wraps one AppSettingSelectFragment as a no-argument function that returns that same instance on
 * every call.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

/**
 * Fragment provider for the screen
 */
class FragmentSupplier(private val fragment: AppSettingSelectFragment) : () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
