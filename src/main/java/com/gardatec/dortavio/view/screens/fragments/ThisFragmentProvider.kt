/*
 * A function object that always returns the AlertTypeListFragment it was built with.
 */
package com.gardatec.dortavio.view.screens.fragments

class ThisFragmentProvider(private val fragment: AlertTypeListFragment) : () -> AlertTypeListFragment {
    override fun invoke(): AlertTypeListFragment = fragment
}
