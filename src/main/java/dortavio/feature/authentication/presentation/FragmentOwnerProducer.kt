/*
 * Supplies the PreSignUpFragment it was built with, unchanged, on every invoke.
 */
package dortavio.feature.authentication.presentation

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(fragment: PreSignUpFragment) : Function0<Fragment> { private val thisViewModels: Fragment = fragment; override fun invoke(): Fragment = thisViewModels }
