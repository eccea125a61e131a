/*
 * Pairs a typed key with its value; keys compare by name alone, because generic types are erased.
 */
package dortavio.core.common.config

data class CommonConfig<T>(
    val key: Key<T>,
    val value: T
) {
    data class Key<T>(val name: String)
}
