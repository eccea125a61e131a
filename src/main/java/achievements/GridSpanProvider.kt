/*
 * Kotlin contract for anything that reports a single integer span value.
 */
package achievements

interface GridSpanProvider {
    val span: Int
}
