@file:JvmName("AwardKt")

package dortavio.feature.challenges.model

/**
 * Key paired with an Award value; every reader and writer must use this constant.
 */
const val KEY_AWARD = "key_award"

// award for connecting dortavio device
const val ID_AWARD_CONNECT_DEVICE = 61
