/*
 * Gson-mapped award id with its points, bound to the JSON keys "id" and "points".
 */
package dortavio.feature.challenges.model

import com.google.gson.annotations.SerializedName

data class AwardResult(
    @SerializedName("id")
    val id: Int,
    
    @SerializedName("points")
    val points: Int,
)
