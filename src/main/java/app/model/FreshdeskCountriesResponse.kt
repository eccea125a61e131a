/*
 * Wraps the countries array from a JSON reply, and choices stays null when that key is absent.
 */
package app.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class FreshdeskCountriesResponse(
    @SerializedName("countries")
    val choices: List<FreshdeskCountry>? = null
)
