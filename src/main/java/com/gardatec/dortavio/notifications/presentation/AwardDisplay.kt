/*
 * Holds a position paired with a points value for display.
 */
package com.gardatec.dortavio.notifications.presentation

data class AwardDisplay(
    val position: Int,
    val points: Int,
)
