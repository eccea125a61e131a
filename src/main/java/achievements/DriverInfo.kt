/*
 * Driver title and avatar URL, both optional.
 */
package achievements

data class DriverInfo(
    val title: String?,
    val avatarUrl: String?,
)
