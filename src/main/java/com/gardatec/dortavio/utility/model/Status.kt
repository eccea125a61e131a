/*
 * Lists the outcomes a request can report: success or one of several specific failures.
 */
package com.gardatec.dortavio.utility.model

enum class Status {
    SUCCESS,
    FAIL,
    TO_MANY_ATTEMPTS_ON_ACTIVATION_EMAIL,
    EMAIL_ALREADY_VERIFIED,
    USER_NOT_REGISTERED
}
