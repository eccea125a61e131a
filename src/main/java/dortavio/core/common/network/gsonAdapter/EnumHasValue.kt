/*
 * Lets an enum carry a string value, which StringEnumValueAdapter reads and writes as JSON.
 */
package dortavio.core.common.network.gsonAdapter

interface EnumHasValue {
    val value: String
}
