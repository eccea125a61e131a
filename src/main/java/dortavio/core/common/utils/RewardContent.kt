/*
 * Ties reward ids 1 to 3 to content kinds and the action that opens each one.
 */
package dortavio.core.common.utils

enum class RewardContent(val id: Int, val action: RewardAction) {
    VehicleIcons(1, RewardAction.OPEN_APP_SETTINGS),
    VehicleIconColors(2, RewardAction.OPEN_APP_SETTINGS),
    AvatarIcons(3, RewardAction.OPEN_MY_ACHIEVEMENTS)
}
