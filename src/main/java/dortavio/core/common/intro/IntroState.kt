/*
 * Snapshot published by IntroManager: the queue head and a force-refresh timestamp.
 */
package dortavio.core.common.intro

data class IntroState(
    val introScreen: IntroScreen? = null,
    val forceTrigger: Long? = null,
)
