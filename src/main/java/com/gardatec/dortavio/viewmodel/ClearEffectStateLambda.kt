/*
 * Clears the main view model's scan event flow to null once, from a coroutine launched when the
 * object is constructed.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClearEffectStateLambda(private val mainViewModel: MainViewModel) {
    init{
        mainViewModel.viewModelScope.launch {
            with(mainViewModel) {
                bleScanEventFlow.update { null }
            }
        }
    }

}
