/*
 * Feeds audioModeHolder's view states into a VolumeStateCollector built for the given view model.
 */
package com.gardatec.dortavio.viewmodel

suspend fun ViewStateCollector(viewModel: MainViewModel){
    viewModel.audioModeHolder.viewState.collect(
        VolumeStateCollector(viewModel),
    )

}
