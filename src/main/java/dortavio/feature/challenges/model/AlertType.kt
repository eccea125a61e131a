package dortavio.feature.challenges.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the type of road alert.
 */
enum class AlertType {
    /**
     * The wire strings differ from the constant names, for example "live-alert" maps to LIVE.
     */
    @SerializedName("scout")
    SCOUT,

    @SerializedName("live-alert")
    LIVE

}
