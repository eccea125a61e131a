/*
 * Gson-mapped alert reload interval in seconds, null when the JSON omits it.
 */
package com.gardatec.dortavio.utility

import com.google.gson.annotations.SerializedName

data class LoadAlertsIntervalConfig(
    @SerializedName("LoadAlertsInterval") val loadAlertsIntervalSeconds: Int?,
)
