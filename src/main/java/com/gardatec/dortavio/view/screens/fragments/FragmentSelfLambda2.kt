/*
 * Returns the captured delete-account fragment itself as a Fragment producer.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

class FragmentSelfLambda2(private val thisRef: DeleteAccountFragment) : () -> Fragment {
    override fun invoke(): Fragment = thisRef
}
