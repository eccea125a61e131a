/*
 * Converts enums to and from JSON by their string value rather than their constant name. The
 * value-to-constant lookup is built on the first deserialize call and reused after that.
 */
package dortavio.core.common.network.gsonAdapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class StringEnumValueAdapter<T> : JsonDeserializer<T>, JsonSerializer<T>
    where T : Enum<T>, T : EnumHasValue {

    /**
     * Stays null until the first deserialize call, which builds it from that call's type. Later
     * calls reuse it unchanged, and if two constants share a value, the later one wins.
     */
    private var values: Map<String, T>? = null

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): T? {
        if (values == null) {
            values = (type as Class<T>).enumConstants
                ?.associateBy(EnumHasValue::value)
        }

        // A string that matches no constant's value yields null instead of an error.
        return values?.get(json.asString)
    }

    override fun serialize(src: T, type: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src.value)
    }
}
