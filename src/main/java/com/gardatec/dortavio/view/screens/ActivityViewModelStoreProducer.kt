/*
 * Returns the carousel activity's own ViewModelStore on each call, for view-model lookups.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val thisViewModels: CarouselActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
