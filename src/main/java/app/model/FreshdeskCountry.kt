/*
 * One country entry: a numeric id and a label, both nullable and null by default.
 */
package app.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class FreshdeskCountry(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("label")
    val label: String? = null
)
