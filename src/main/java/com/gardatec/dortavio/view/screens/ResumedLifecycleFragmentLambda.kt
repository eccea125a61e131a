/*
 * Returns the fragment it was built with, as a fragment producer.
 */
package com.gardatec.dortavio.view.screens

import androidx.fragment.app.Fragment

class ResumedLifecycleFragmentLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
