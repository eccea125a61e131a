/*
 * Gson fills choices from the JSON "choices" array and leaves it null when that key is absent.
 */
package com.gardatec.dortavio.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FreshdeskCountriesResponse(
    @SerializedName("choices")
    val choices: List<FreshdeskCountry>?
)
