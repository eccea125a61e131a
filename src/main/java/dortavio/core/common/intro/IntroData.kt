/*
 * Marker interface with no members, carried by SubscriptionNotification.
 */
package dortavio.core.common.intro

interface IntroData
