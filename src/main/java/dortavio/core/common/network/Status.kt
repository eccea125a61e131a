/*
 * Network response statuses, marked @Keep so build-time code shrinking leaves them intact.
 */
package dortavio.core.common.network

import androidx.annotation.Keep

@Keep
enum class Status {
    SUCCESS,
    FAIL,
    TO_MANY_ATTEMPTS_ON_ACTIVATION_EMAIL,
    EMAIL_ALREADY_VERIFIED,
    USER_NOT_REGISTERED
}
