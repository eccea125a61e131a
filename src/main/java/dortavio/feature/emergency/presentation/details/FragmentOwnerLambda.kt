/*
 * Returns the given EmergencyContactDetailsFragment as a plain Fragment on every call, for use as
 * an owner producer.
 */
package dortavio.feature.emergency.presentation.details

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(fragment: EmergencyContactDetailsFragment) : () -> Fragment {
    private val thisViewModels: Fragment = fragment

    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
