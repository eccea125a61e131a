/*
 * Holds notification details; the list itself and each entry may be null.
 */
package com.gardatec.subscriptions.domain.model

data class SubscriptionsNotifications(val notifications: List<NotificationDetails?>?)
