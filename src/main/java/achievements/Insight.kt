/*
 * A line of insight text with an optional icon URL.
 */
package achievements

data class Insight(
    val text: String,
    val iconUrl: String?,
)
