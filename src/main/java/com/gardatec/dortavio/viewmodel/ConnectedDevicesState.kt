package com.gardatec.dortavio.viewmodel

import dortavio.core.bt.model.DSDevice

data class ConnectedDevicesState(
    val connectedCount: Int,
    val firstConnectedName: String?
) {
    /** The count and the first name of the connected primary and secondary devices. */
    constructor(primaryDevice: DSDevice?, secondaryDevice: DSDevice?) : this(
        listOfNotNull(primaryDevice, secondaryDevice).size,
        (primaryDevice ?: secondaryDevice)?.name
    )
}
