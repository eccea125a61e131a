/*
 * Wraps an Award so it reports a span of 2 grid cells, not 1.
 */
package achievements

data class AwardFullWidth(
    val award: Award,
) : GridSpanProvider {
    override val span: Int
        get() = 2
}
