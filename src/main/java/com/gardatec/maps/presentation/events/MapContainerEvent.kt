/*
 * Results of snapshot and favorite operations reported to the map container, each tied to a device
 * name.
 */
package com.gardatec.maps.presentation.events

import androidx.annotation.StringRes

sealed class MapContainerEvent {
    data class BtSnapshotSuccess(val deviceName: String) : MapContainerEvent()
    data class BtFavoriteSuccess(val deviceName: String) : MapContainerEvent()
    /**
     * Unlike the success events, deviceName may be null here.
     */
    data class BtOperationError(
        val deviceName: String?,
        @StringRes val errorResId: Int,
    ) : MapContainerEvent()
}
