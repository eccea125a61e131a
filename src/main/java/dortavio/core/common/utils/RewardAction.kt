/*
 * Declares two fixed constants; nothing in these files refers to them.
 */
package dortavio.core.common.utils

enum class RewardAction {
    OPEN_APP_SETTINGS,
    OPEN_MY_ACHIEVEMENTS,
}
