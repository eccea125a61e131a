/*
 * Returns the camera list unchanged and ignores the state argument.
 */
package com.gardatec.dortavio.viewmodel

import dortavio.core.bt.model.ui.DevicesState

class ListPassLambda {
    suspend operator fun invoke(camList: List<Any>, state: DevicesState): List<Any> {
        return camList
    }
}
