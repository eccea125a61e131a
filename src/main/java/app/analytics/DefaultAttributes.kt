/*
 * Groups screen name, locale, optional user id and optional device time.
 */
package app.analytics

import kotlinx.datetime.LocalDateTime

data class DefaultAttributes(
    val screenName: String,
    val locale: String,
    val userId: String?,
    val deviceDate: LocalDateTime?
)
