/*
 * Maps the negative integer error codes that arrive over the connection to named constants, and
 * turns a received code back into its constant.
 */
package com.gardatec.dortavio.utility.tcp.internal

enum class ErrorId(val value: Int) {
    UNKNOWN_ERROR(-1),
    SESSION_START_FAIL(-3),
    INVALID_TOKEN(-4),
    REACH_MAX_CLNT(-5),
    JSON_PACKAGE_ERROR(-7),
    JSON_PACKAGE_TIMEOUT(-8),
    JSON_SYNTAX_ERROR(-9),
    INVALID_OPTION_VALUE(-13),
    INVALID_OPERATION(-14),
    HDMI_INSERTED(-16),
    NO_MORE_SPACE(-17),
    CARD_PROTECTED(-18),
    NO_MORE_MEMORY(-19),
    PIV_NOT_ALLOWED(-20),
    SYSTEM_BUSY(-21),
    APP_NOT_READY(-22),
    OPERATION_UNSUPPORTED(-23),
    INVALID_TYPE(-24),
    INVALID_PARAM(-25),
    INVALID_PATH(-26),
    DIR_EXIST(-27),
    PERMISSION_DENIED(-28),
    AUTHENTICATION_FAILED(-29),
    CARD_REMOVED(-30);

    companion object {
        fun fromValue(value: Int): ErrorId {
            // Searches every constant in turn; a code not listed, such as -2 or -6, falls back to
            // UNKNOWN_ERROR instead of throwing.
            return values().firstOrNull { it.value == value } ?: UNKNOWN_ERROR
        }
    }
}
