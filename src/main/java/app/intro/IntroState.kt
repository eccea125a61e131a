/*
 * The intro to show, or null, plus a timestamp that forces a re-emission.
 */
package app.intro

data class IntroState(
    val introScreen: PriorityLevel?,
    val forceTrigger: Long?
)
