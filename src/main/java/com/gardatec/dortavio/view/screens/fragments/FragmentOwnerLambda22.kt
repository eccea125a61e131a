/*
 * Function object that returns the SettingsFragment it was built with, typed as Any?.
 */
package com.gardatec.dortavio.view.screens.fragments

class FragmentOwnerLambda22(
    private val owner: SettingsFragment,
) : () -> Any? {
    override fun invoke(): Any? = owner
}
