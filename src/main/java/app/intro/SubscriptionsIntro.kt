/*
 * Intro item wrapping IntroData, constructed with priority level 1.
 */
package app.intro

import dortavio.core.common.intro.IntroData

data class SubscriptionsIntro(val data: IntroData) : PriorityLevel(1)
