/*
 * Gson-mapped logging settings: a global switch and per-event flags, null when absent.
 */
package com.gardatec.dortavio.utility

import com.google.gson.annotations.SerializedName

data class CustomLoggingConfig(
    @SerializedName("isLoggingEnabled") val isLoggingEnabled : Boolean?,
    @SerializedName("events") val events: HashMap<String, Boolean>?,
)
