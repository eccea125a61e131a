/*
 * Always returns the SignUpFragment given at construction.
 */
package dortavio.feature.authentication.presentation

import androidx.fragment.app.Fragment

class SignUpFragmentProvider(fragment: SignUpFragment) : Function0<Fragment> { private val thisViewModels: Fragment = fragment; override fun invoke(): Fragment = thisViewModels }
