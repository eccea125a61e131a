/*
 * Intro item wrapping notification IntroData, constructed with priority level 3.
 */
package app.intro

import dortavio.core.common.intro.IntroData

data class SubscriptionNotification(val notification: IntroData) : PriorityLevel(3)
