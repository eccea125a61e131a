/*
 * Closed set of view effects: Bluetooth, network and message errors, navigation to one of three
 * routes, and a loading state with two statuses.
 */
package com.gardatec.dortavio.viewmodel.mayday

import dortavio.core.bt.error.ErrorType

sealed class MayDayViewEffect {
    data class ShowBluetoothError(val error: ErrorType.Bluetooth) : MayDayViewEffect()
    object NetworkError: MayDayViewEffect()

    data class NavigateTo(val route: Route) : MayDayViewEffect() {
        enum class Route {
            SETUP_EMERGENCY,
            MAYDAY,
            CLOSE
        }
    }

    /**
     * The message is nullable, so receivers must handle a missing message.
     */
    data class ShowError(val errorMessage: String?) : MayDayViewEffect()
    data class Loading(val status: Status) : MayDayViewEffect() {
        enum class Status {
            LOADING,
            SENDING
        }
    }
}
