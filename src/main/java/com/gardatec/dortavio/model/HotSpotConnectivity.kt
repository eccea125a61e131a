package com.gardatec.dortavio.model

import androidx.annotation.StringRes
import com.gardatec.dortavio.R

/**
 * State of hotspot connectivity.
 *
 * Hotspot connectivity shows: if dashcam is successfully connected to Internet or not,
 * or if driver is connected to dashcam's hotspot, or account is authorized or not.
 *
 * Used in Dev Settings screen.
 *
 */
enum class HotSpotConnectivity(
    @StringRes val stringRes: Int,
    @StringRes val successStatus: Int,
    @StringRes val errorStatus: Int
) {

    WIFI(
        R.string.devsettings_hotspot_wifi_connection_title,
        R.string.devsettings_hotspot_connected_title,
        R.string.devsettings_hotspot_not_connected_title
    ),
    INTERNET(
        R.string.devsettings_hotspot_server_connection_title,
        R.string.devsettings_hotspot_connected_title,
        R.string.devsettings_hotspot_not_connected_title
    ),
    /**
     * ACCOUNT reuses the Authorization titles, while WIFI and INTERNET reuse the Connectivity
     * ones.
     */
    ACCOUNT(
        R.string.devsettings_hotspot_drivesmarter_connection_title,
        R.string.devsettings_hotspot_authorized_title,
        R.string.devsettings_hotspot_not_authorized_title
    ),
    /**
     * STATION passes 0 for both statuses. That is not a valid resource id, so resolving it as a
     * string throws.
     */
    STATION(
        R.string.devsettings_hotspot_stationmode_connection_title,
        0,
        0
    );

}
