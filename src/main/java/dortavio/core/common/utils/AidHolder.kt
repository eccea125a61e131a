/*
 * Supplies an aid together with the account email, password and user id.
 */
package dortavio.core.common.utils

interface AidHolder {
    val aid: String
    val email: String
    val password: String
    val userId: String
}
