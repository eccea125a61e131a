package com.gardatec.maps.presentation.view

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the owner of its view models. */
fun DirectionFragment.FragmentProvider(): () -> Fragment = {
    this
}
