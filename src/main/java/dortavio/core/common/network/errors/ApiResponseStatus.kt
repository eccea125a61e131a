/*
 * Declares a contract for status types that expose a string value.
 */
package dortavio.core.common.network.errors

interface ApiResponseStatus {
    val value: String
}
