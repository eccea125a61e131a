package com.gardatec.maps.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provides the view model store of the lazily resolved owner. */
internal fun Lazy<ViewModelStoreOwner>.ViewModelStoreProvider(): () -> ViewModelStore {
    // The lazy owner is resolved on the first call, not when the provider is created.
    return {
        value.viewModelStore
    }
}
