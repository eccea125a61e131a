/*
 * Three subscription kinds as plain constants with no attached values.
 */
package dortavio.core.common.model

enum class SubscriptionType {
    PREMIUM,
    BASIC,
    PREMIUM_PURCHASED
}
