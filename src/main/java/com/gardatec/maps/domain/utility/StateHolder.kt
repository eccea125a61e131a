package com.gardatec.maps.domain.utility

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of one state of the map screen, handed to the screen by its view model.
 */
class StateHolder<T>(private val state: StateFlow<T>) {
    fun getState(): StateFlow<T> = state
}
