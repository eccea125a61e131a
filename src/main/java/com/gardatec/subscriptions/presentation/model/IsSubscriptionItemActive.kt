/*
 * Declares the flag that subscription rows read to pick a check or cross icon.
 */
package com.gardatec.subscriptions.presentation.model

interface IsSubscriptionItemActive {
    val active: Boolean
}
