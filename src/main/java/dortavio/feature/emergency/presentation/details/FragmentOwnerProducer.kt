/*
 * Function object that returns, on every call, the fragment it was built with.
 */
package dortavio.feature.emergency.presentation.details

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: EmergencyDetailsFragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
