/*
 * Intro item wrapping a reward, constructed with priority level 6.
 */
package app.intro

import app.mapui.data.Reward

data class GamificationReward(val reward: Reward) : PriorityLevel(6)
