/*
 * Suspends while collecting the carousel view model's viewState, and hands each emitted state to a
 * CarouselViewStateAdapter.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

class CarouselEventCollectLambda(private val activity: CarouselActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity
            .viewModel
            .viewState
            .collect(CarouselViewStateAdapter(activity))
    }

}
