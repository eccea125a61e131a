package com.gardatec.dortavio.model

import androidx.annotation.StringRes
import com.gardatec.dortavio.R

/**
 * State of connectivity. If a user is connected to Internet or not.
 *
 * Used in Dev Settings screen.
 *
 * @param stringRes  String resource id for a corresponding state
 * @param errorIcon  Boolean flag for marking a specific object with error icon (or success otherwise)
 *
 */
enum class Connectivity(
    @StringRes val stringRes: Int,
    val errorIcon: Boolean
) {
    /**
     * These titles are shared with the WIFI and INTERNET statuses in HotSpotConnectivity, so
     * changing them affects both.
     */
    CONNECTED(R.string.devsettings_hotspot_connected_title, false),
    NOT_CONNECTED(R.string.devsettings_hotspot_not_connected_title, true);
}
