package com.gardatec.dortavio.notifications.presentation

/**
 * Kind of a push-feed notification ([Str2.category]).
 */
enum class AlertCategory {
    ALERT,
}
