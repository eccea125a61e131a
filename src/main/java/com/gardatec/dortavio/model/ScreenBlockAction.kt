/*
 * Lists seven click actions as plain constants, with no data.
 */
package com.gardatec.dortavio.model

enum class ScreenBlockAction {
    CLICK_PROFILE,
    CLICK_MAYDAY_SETUP,
    CLICK_FIRST_NOTICE_OF_LOSS,
    CLICK_LOGOUT,
    CLICK_SUBSCRIPTIONS,
    CLICK_AD,
    CLICK_MY_ACHIEVEMENTS
}
