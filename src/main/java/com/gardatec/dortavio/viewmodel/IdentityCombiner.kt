/*
 * Returns the given list exactly as it is, whatever the item argument is.
 */
package com.gardatec.dortavio.viewmodel

import devicelist.DeviceListItem

class IdentityCombiner {
    suspend fun combine(list: List<DeviceListItem>, deviceListItem: DeviceListItem) = list
}
