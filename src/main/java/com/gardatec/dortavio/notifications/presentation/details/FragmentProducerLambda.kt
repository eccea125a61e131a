/*
 * Returns the fragment it was built with, and returns that same fragment on every call.
 */
package com.gardatec.dortavio.notifications.presentation.details

import androidx.fragment.app.Fragment

class FragmentProducerLambda(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
