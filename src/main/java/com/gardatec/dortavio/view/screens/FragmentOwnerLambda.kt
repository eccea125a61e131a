/*
 * Returns the fragment it was built with on every call.
 */
package com.gardatec.dortavio.view.screens

import androidx.fragment.app.Fragment

public class FragmentOwnerLambda(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
