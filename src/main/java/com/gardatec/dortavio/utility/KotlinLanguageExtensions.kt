/*
 * Runs block with the non-null receiver as this, and returns null for a null receiver.
 */
package com.gardatec.dortavio.utility

inline fun <reified T, R> T?.letWith(block: T.() -> R): R? {
    return when {
        (this == null) -> null
        else -> block()
    }
}
