/*
 * Pairs a configuration with its creation time, which may be null.
 */
package app.settings

import kotlinx.datetime.LocalDateTime

data class AppConfigModel(
    val appConfig: AppConfigDetails, val createdAt: LocalDateTime?
)
