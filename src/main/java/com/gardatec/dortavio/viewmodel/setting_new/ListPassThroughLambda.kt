/*
 * Returns the given list unchanged; the devices state is ignored.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import dortavio.core.bt.model.ui.DevicesState

class ListPassThroughLambda {
    suspend operator fun invoke(list: List<*>, devicesState: DevicesState): List<*> = list
}
