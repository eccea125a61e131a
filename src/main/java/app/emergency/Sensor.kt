/*
 * Holds one sensor reading parsed by Gson: a position, gyro and speed text, and nested direction
 * and speed values. The nested types are bound through @JsonAdapter to custom deserializers, so a
 * payload can send direction or speed as a bare primitive or, for speed, as an object, and each
 * shape maps onto the same class.
 */
package app.emergency

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

data class Sensor
/**
 * Constructor
 */
(
    @SerializedName("latitude") val latitude: Double = 0.0,
    @SerializedName("longitude") val longitude: Double = 0.0,
    @SerializedName("gyro") val gyro: String? = null,
    @SerializedName("speedString") val speedString: String? = null,
    @SerializedName("direction") val direction: DirectionResponse? = null,
    @SerializedName("speed") val speed: Speed? = null
) {
    /**
     * Direction Response class
     */
    @JsonAdapter(DirectionDeserializer::class)
    data class DirectionResponse
    /**
     * Constructor
     */
    (
        @SerializedName("angle") val angle: Double? = null,
        @SerializedName("directionString") val directionString: String? = null
    )

    class DirectionDeserializer : JsonDeserializer<DirectionResponse> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): DirectionResponse {
            // A number fills only angle and a string fills only directionString, so 90 gives angle
            // 90.0 and "NE" gives directionString "NE".
            if (json.isJsonPrimitive) {
                val jsonPrimitive = json.asJsonPrimitive
                if (jsonPrimitive.isNumber) {
                    return DirectionResponse(jsonPrimitive.asNumber.toDouble(), null)
                } else if (jsonPrimitive.isString) {
                    return DirectionResponse(null, jsonPrimitive.asString)
                }
            }
            // Any other shape, such as a boolean or an object, yields a direction with both fields
            // null.
            return DirectionResponse(null, null)
        }
    }

    /**
     * Speed Response class
     */
    @JsonAdapter(SpeedDeserializer::class)
    data class Speed
    /**
     * Constructor
     */
    (
        @SerializedName("value") var value: String? = null,
        @SerializedName("unit") var unit: String? = null
    )

    class SpeedDeserializer : JsonDeserializer<Speed> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Speed {
            // The fields are var so this method can fill them in after building an empty Speed.
            val speed = Speed()
            // A JSON null returns the empty Speed with value and unit both null.
            if (!json.isJsonNull) {
                if (json.isJsonPrimitive) {
                    // A bare primitive goes into unit, not value, so 60 gives unit "60" and value
                    // null.
                    speed.unit = json.asString
                } else {
                    // The object form must carry both keys, because get returns null for a missing
                    // key and the asString call then fails.
                    speed.value = json.asJsonObject.get("value").asString
                    speed.unit = json.asJsonObject.get("unit").asString
                }
            }
            return speed
        }
    }
}
