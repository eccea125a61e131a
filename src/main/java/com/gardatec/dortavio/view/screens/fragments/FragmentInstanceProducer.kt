/*
 * Wraps an AppSettingsGraphicalFragment as a () -> Fragment that returns that same instance on
 * each call.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

public class FragmentInstanceProducer(
    private val thisFragment: AppSettingsGraphicalFragment,


    ) : () -> Fragment {
    public operator override fun invoke(): Fragment {
        return thisFragment
    }
}
