/*
 * A ClusterLoadingState variant carrying an optional message that outside code cannot read.
 */
package app.map

data class GenericError(private val message: String?) : ClusterLoadingState()
