package app.analytics

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

object PropertyMapper {

    /**
     * Converts the properties of any object (including nested data classes) into a LinkedHashMap.
     * Keys are capitalized.
     */
    fun toMap(obj: Any): LinkedHashMap<String, Any?> {
        // The cast relies on associate building a LinkedHashMap. isAccessible lets private
        // properties be read as well.
        return obj::class.memberProperties.associate { prop ->
            prop.isAccessible = true
            val originalKey = prop.name
            // Capitalize the first letter
            val capitalizedKey = originalKey.replaceFirstChar { it.titlecase() }

            @Suppress("UNCHECKED_CAST")
            val value = (prop as KProperty1<Any, *>).get(obj)
            val mappedValue = when {
                value == null -> null
                value::class.isData -> toMap(value) // Recursively map nested data objects
                else -> value
            }

            // Names that differ only in the case of their first letter collide here, and associate
            // keeps the last value.
            capitalizedKey to mappedValue
        } as LinkedHashMap<String, Any?>
    }
}
