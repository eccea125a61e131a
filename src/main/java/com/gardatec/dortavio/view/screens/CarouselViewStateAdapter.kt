package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.viewmodel.CarouselViewModel
import kotlinx.coroutines.flow.FlowCollector

class CarouselViewStateAdapter(
    private val activity: CarouselActivity,
) : FlowCollector<CarouselViewModel.ViewState> {

    /**
     * Hands every state, unchanged, to the activity on the collecting coroutine.
     */
    override suspend fun emit(value: CarouselViewModel.ViewState) = activity.viewStateListener(value)
}
