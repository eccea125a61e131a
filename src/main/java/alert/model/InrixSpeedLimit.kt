/*
 * Wraps an optional speed limit and gives it value equality, treating it as a boxed Double so that
 * null equals only null.
 */
package alert.model

class InrixSpeedLimit(private val speedLimit: Double?) {
    fun getSpeedLimit(): Double? = speedLimit

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InrixSpeedLimit) return false

        // compared with equals() rather than IEEE semantics
        if ((speedLimit as Any?) != other.speedLimit) return false

        return true
    }

    override fun hashCode(): Int {
        // A null limit hashes to 0.
        return speedLimit?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "InrixSpeedLimit(speedLimit=$speedLimit)"
    }
}
