/*
 * Holds one extra email address, printed by toString as Additional(email=...).
 */
package app.emergency2

internal data class AdditionalEmail(val email: String) {
    override fun toString(): String = "Additional(email=$email)"
}
