/*
 * Declares the string key for the awards screen type.
 */
@file:JvmName("AwardsScreenTypeKt")

package dortavio.feature.challenges.model

const val KEY_AWARDS_SCREEN_TYPE = "KEY_AWARDS_SCREEN_TYPE"
