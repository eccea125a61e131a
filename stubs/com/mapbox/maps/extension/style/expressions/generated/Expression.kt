// Stand-in for the Mapbox Maps SDK style expression: a literal value written as JSON.
package com.mapbox.maps.extension.style.expressions.generated

class Expression private constructor(private val json: String) {
    fun toJson(): String = json

    override fun toString(): String = json

    companion object {
        @JvmStatic fun literal(value: Double): Expression = Expression(value.toString())
        @JvmStatic fun literal(value: Long): Expression = Expression(value.toString())
        @JvmStatic fun literal(value: Boolean): Expression = Expression(value.toString())
        @JvmStatic fun literal(value: String): Expression =
            Expression("\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"")
    }
}
