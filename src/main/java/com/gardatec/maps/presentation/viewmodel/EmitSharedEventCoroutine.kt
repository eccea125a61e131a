/*
 * Clears the shared navigation state by emitting null into navigationState.
 */
package com.gardatec.maps.presentation.viewmodel

private suspend inline fun MapViewModel.emitSharedEvent() =
    navigationStateHolder.navigationState.emit(null)
