/*
 * Value holder for the screen, locale, user and device-date attributes.
 */
package dortavio.core.analytics

import kotlinx.datetime.LocalDateTime

data class DefaultAttributes(
    val screenName: String,
    val locale: String,
    val userId: String?,
    val deviceDate: LocalDateTime?,
)
