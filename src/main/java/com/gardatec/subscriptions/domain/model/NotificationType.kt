/*
 * Maps each notification kind to the string it is serialized as, and looks a kind up from that
 * string.
 */
package com.gardatec.subscriptions.domain.model

enum class NotificationType(val serializedValue: String) {
    NONE(""),
    DEVICE_ONBOARDED("free_trial_start"),
    PAYMENT_ERROR("subscription_payment_failed"),
    SUBSCRIPTION_CANCELLED("subscription_suspended"),
    SUBSCRIPTION_RENEW("subscribed_successfully");

    companion object {
        /**
         * A null or unknown value matches no entry and yields null, while an empty string yields
         * NONE.
         */
        fun toEnum(value: String?): NotificationType? = entries.firstOrNull { it.serializedValue == value }
    }
}
