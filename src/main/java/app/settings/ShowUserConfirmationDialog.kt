/*
 * AwardsLoadCoroutine subtype carrying a possibly null AppConfigModel.
 */
package app.settings

data class ShowUserConfirmationDialog(
    val appConfigModel: AppConfigModel?
): AwardsLoadCoroutine()
