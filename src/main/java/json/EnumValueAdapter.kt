/*
 * Converts enum constants to and from JSON strings using their ValueEnum value instead of their
 * names. Deserializing fills a lookup map on the first call and reads from it afterwards, while
 * serializing needs no state.
 */
package json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class EnumValueAdapter : JsonDeserializer<Enum<*>>, JsonSerializer<Enum<*>> {
    private var map: MutableMap<String, Enum<*>>? = null

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Enum<*>? {
        if (map == null) {
            @Suppress("UNCHECKED_CAST")
            val values = (type as Class<out Enum<*>>).enumConstants
            // Constants are keyed by their serialized value
            map = values?.let { list ->
                val capacity = (list.size.toFloat() / 0.75f + 1.0f).toInt().coerceAtLeast(16)
                // Capacity is size/0.75+1 with a floor of 16, so three constants give 5, raised to
                // 16; if two constants share a value, the later one keeps the key.
                list.associateTo(LinkedHashMap<String, Enum<*>>(capacity)) { (it as ValueEnum).value to it }
            }
        }
        // A string that matches no constant yields null.
        return map?.get(json.asString)
    }

    override fun serialize(src: Enum<*>, type: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive((src as ValueEnum).value)
    }
}
