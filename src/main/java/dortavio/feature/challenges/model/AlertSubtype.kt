/*
 * Lists the road alert subtypes that Gson reads from JSON by their SerializedName strings; for
 * example, "Stationary Cop" maps to STATIONARY_COP. The values cover police and cameras, road
 * incidents, radar bands and laser, and named camera systems. With Gson's default enum handling, a
 * string matching no name leaves the field null.
 */
package dortavio.feature.challenges.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the subtype of a road alert.
 */
enum class AlertSubtype {
    @SerializedName("Stationary Cop") STATIONARY_COP,
    @SerializedName("Mobile Camera") MOBILE_CAMERA,
    @SerializedName("Moving Cop") MOVING_COP,

    @SerializedName("Speed Camera") SPEED_CAMERA,

    @SerializedName("Accident") ACCIDENT,
    @SerializedName("Detour") DETOUR,
    @SerializedName("Work Zone") WORK_ZONE,
    @SerializedName("Road Hazard") ROAD_HAZARD,
    @SerializedName("Traffic Jam") TRAFFIC_JAM,

    /**
     * These are radar bands and laser, not physical camera models.
     */
    @SerializedName("X-Band") X_BAND,
    @SerializedName("Ku-Band") KU_BAND,
    @SerializedName("K-Band") K_BAND,
    @SerializedName("Ka-Band") KA_BAND,
    @SerializedName("Ka-POP") KA_POP,
    @SerializedName("Laser") LASER,

    @SerializedName("Strelka") STRELKA,
    @SerializedName("Multa-Radar CD") MULTA_RADAR_CD,
    @SerializedName("Multa-Radar CT") MULTA_RADAR_CT,
    @SerializedName("Gatso") GATSO,
    @SerializedName("VG2") VG2,
    @SerializedName("Robot") ROBOT,
    @SerializedName("Gatso RT4") GATSO_RT4,
    @SerializedName("Mesta 210c") MESTA_210C,
    @SerializedName("Mesta Fusion") MESTA_FUSION,

    @SerializedName("Dahua") DAHUA;
}
