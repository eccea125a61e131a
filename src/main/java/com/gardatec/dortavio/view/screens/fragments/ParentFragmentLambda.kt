/*
 * Fragment producer that hands back the ScreenFragment captured at construction.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

class ParentFragmentLambda(
    private val factoryProducer: ScreenFragment
) : Function0<Fragment> {

    override fun invoke(): ScreenFragment {
        return factoryProducer
    }
}
