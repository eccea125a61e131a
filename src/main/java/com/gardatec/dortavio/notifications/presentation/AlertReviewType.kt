package com.gardatec.dortavio.notifications.presentation

/**
 * The answer sent when a source is revalidated: others reported it valid or invalid.
 */
enum class AlertReviewType {
    VALID_OTHERS,
    INVALID_OTHERS,
}
