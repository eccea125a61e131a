package com.gardatec.dortavio.viewmodel

import app.bluetooth.state.DevicesState

class ListPassLambda {
    suspend operator fun invoke(camList: List<Any>, state: DevicesState): List<Any> {
        // Returns the list unchanged. The state is ignored.
        return camList
    }
}
