/*
 * Models one sensor reading from a remote response, where speed and direction can arrive in more
 * than one JSON shape. The @JsonAdapter annotations on the nested Speed and DirectionResponse
 * types make Gson send those fields through their custom deserializers whenever it parses a
 * Sensor.
 */
package dortavio.feature.emergency.data.remote.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

data class Sensor(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var gyro: String? = null,
    var speedString: String? = null,
    var direction: DirectionResponse? = null,
    var speed: Speed? = null
) {

    @JsonAdapter(SpeedDeserializer::class)
    data class Speed(
        var value: String? = null,
        var unit: String? = null
    )

    // Accepts either a bare string (taken as the unit) or an object with "value" and "unit".
    class SpeedDeserializer : JsonDeserializer<Speed> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Speed {
            val speed = Speed()

            if (!json.isJsonNull) {
                // A bare string such as "km/h" sets only the unit and leaves value null.
                if (json.isJsonPrimitive) {
                    speed.unit = json.asString
                } else {
                    // The object form needs both keys: {"value":"12","unit":"km/h"} gives value
                    // "12" and unit "km/h".
                    speed.value = json.asJsonObject.get("value").asString
                    speed.unit = json.asJsonObject.get("unit").asString
                }
            }
            return speed
        }
    }

    @JsonAdapter(DirectionDeserializer::class)
    data class DirectionResponse(
        val angle: Double? = null,
        val directionString: String? = null
    )

    // A numeric primitive becomes the angle, a string primitive the direction text.
    class DirectionDeserializer : JsonDeserializer<DirectionResponse> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DirectionResponse {
            if (json.isJsonPrimitive) {
                val asJsonPrimitive = json.asJsonPrimitive
                // The JSON type decides the field: 90 becomes angle 90.0, but the quoted "90" is a
                // string and becomes directionString.
                if (asJsonPrimitive.isNumber) {
                    return DirectionResponse(angle = asJsonPrimitive.asNumber.toDouble())
                } else if (asJsonPrimitive.isString) {
                    return DirectionResponse(directionString = asJsonPrimitive.asString)
                }
            }
            // Booleans, objects and arrays fall through here, leaving both angle and
            // directionString null.
            return DirectionResponse()
        }
    }
}
