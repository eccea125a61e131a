package com.gardatec.alerts.data.model

import androidx.annotation.ColorRes
import dortavio.feature.alerts.R

interface AlertWithVoting : Alert {
    val cdt: Long?

    /**
     * Level of voting, 1-3
     */
    var level: Int?

    /**
     * Color resource for the current level
     */
    @get:ColorRes
    val levelColor: Int
        get() = when (level) {
            // Levels 3 and 2 get their own color. Null or any other value uses the level 1 color.
            3 -> R.color.alert_level_3
            2 -> R.color.alert_level_2
            else -> R.color.alert_level_1
        }

    /**
     * Whether the alert is verified
     */
    var verified: Boolean?
}
