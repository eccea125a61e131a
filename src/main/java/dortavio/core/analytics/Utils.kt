/*
 * Turns an object's properties into a name-to-value map by reflection, and nested data-class
 * values into nested maps.
 */
package dortavio.core.analytics

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible

internal object Utils {

    // Values that are data classes themselves are converted to nested maps.
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> toMap(obj: T): Map<String, Any?> =
        obj::class.memberProperties.associate { property ->
            property.isAccessible = true
            // Only the first character is titlecased, so a property userId becomes the key
            // "UserId".
            val name = property.name.replaceFirstChar { char -> char.titlecase() }
            // A null value stays null; only a value whose class is a data class is replaced by its
            // own map.
            val propertyValue = (property as KProperty1<Any, *>).get(obj)?.let {
                if (it::class.isData) toMap(it) else it
            }
            name to propertyValue
        }

    /**
     * Unlike toMap, it keeps property names exactly as declared at the top level, but nested
     * data-class values still go through toMap and get titlecased keys.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> toMapWithOnlyPrimaryConstructorProperties(obj: T): Map<String, Any?> {
        val kClass = obj::class
        val primaryConstructor = kClass.primaryConstructor
        if (primaryConstructor != null) {
            val primaryConstructorParams = primaryConstructor.parameters.map { it.name }
            // Properties declared in the class body rather than in the primary constructor are
            // dropped, because their names are not among the constructor parameters.
            return kClass.memberProperties.mapNotNull { property ->
                (property.name.takeIf { primaryConstructorParams.contains(it) })?.let { name ->
                    val propertyValue = (property as KProperty1<Any, *>).get(obj)?.let {
                        if (it::class.isData) toMap(it) else it
                    }
                    name to propertyValue
                }
            }.toMap()
        } else {
            // A class without a primary constructor falls back to toMap, so its keys are
            // titlecased.
            return toMap(obj)
        }
    }

}
