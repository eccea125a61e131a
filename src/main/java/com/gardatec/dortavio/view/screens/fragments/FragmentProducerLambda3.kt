/*
 * Fragment producer that returns the ProfileEditFragment it was built with, without any lookup.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

class FragmentProducerLambda3(
    private val factoryProducer: ProfileEditFragment
) : Function0<Fragment> {

    override fun invoke(): ProfileEditFragment {
        return factoryProducer
    }
}
