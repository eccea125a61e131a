/*
 * Function object that returns the HotspotSettingsFragment it was built with, typed as Any?.
 */
package com.gardatec.dortavio.view.screens.fragments

class FragmentOwnerLambda3(
    private val owner: HotspotSettingsFragment,
) : () -> Any? {
    override fun invoke(): Any? = owner
}
