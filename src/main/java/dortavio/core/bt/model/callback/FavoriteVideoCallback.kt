/*
 * Reports whether a favorite-video request succeeded or failed with a Bluetooth error type.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.error.ErrorType

interface FavoriteVideoCallback {
    fun onSuccess()
    fun onFailure(error: ErrorType.Bluetooth)
}
