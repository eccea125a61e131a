/*
 * Notification tabs, each bound to its TabLayout position; fromIndex returns null for unknown
 * positions.
 */
package com.gardatec.dortavio.notifications.presentation

enum class TAB(val index: Int) {
    ALL(0) ,
    SECURITY(1),
    INCIDENTS(2),
    ALERTS(3);

    companion object {
        fun fromIndex(index: Int): TAB? = values().firstOrNull { it.index == index }
    }
}
