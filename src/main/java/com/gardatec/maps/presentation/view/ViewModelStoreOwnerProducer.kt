package com.gardatec.maps.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Wraps the fragment producer as a view model store owner producer. */
internal fun (() -> Fragment).ViewModelStoreOwnerProducer(): () -> ViewModelStoreOwner = {
    this()
}
