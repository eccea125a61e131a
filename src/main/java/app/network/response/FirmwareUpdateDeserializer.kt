/*
 * Gson deserializer that builds a FirmwareUpdateResponseDetector by hand so loosely typed or
 * missing fields get defaults instead of failing the parse.
 */
package app.network.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class FirmwareUpdateDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        val jsonObject = json.asJsonObject

        val updateElement = jsonObject.get("update")
        // A numeric "update" is used as is, a boolean maps true to 1 and false to 0, and anything
        // else (missing, null, string) becomes 0.
        val update = if (updateElement != null && updateElement.isJsonPrimitive && updateElement.asJsonPrimitive.isNumber) {
            updateElement.asInt
        } else if (updateElement != null && updateElement.isJsonPrimitive && updateElement.asJsonPrimitive.isBoolean) {
            if (updateElement.asBoolean) 1 else 0
        } else {
            0 // default to 0 if it's neither a number nor a boolean
        }

        // JSON null is treated like a missing key: major and minor fall back to 0L, while the file
        // fields below stay null.
        val major = jsonObject.get("major")?.takeIf { !it.isJsonNull }?.asLong ?: 0L
        val minor = jsonObject.get("minor")?.takeIf { !it.isJsonNull }?.asLong ?: 0L
        val filePath = jsonObject.get("file_path")?.takeIf { !it.isJsonNull }?.asString
        val fileSize = jsonObject.get("file_size")?.takeIf { !it.isJsonNull }?.asLong
        val fileCrc = jsonObject.get("file_crc")?.takeIf { !it.isJsonNull }?.asLong

        return FirmwareUpdateResponseDetector(update, major, minor, filePath, fileSize, fileCrc)
    }
}
