/*
 * Holds a device's identity strings and gives it value behaviour by hand. Equality, hash and text
 * form all use the same five fields.
 */
package dortavio.core.bt.model

class DeviceInfo(
    val manufacture: String,
    val modelNumber: String,
    val serialNumber: String,
    val pbpProductId: String,
    val softwareRevisionNumber: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false

        if (manufacture != other.manufacture) return false
        if (modelNumber != other.modelNumber) return false
        if (serialNumber != other.serialNumber) return false
        if (pbpProductId != other.pbpProductId) return false
        if (softwareRevisionNumber != other.softwareRevisionNumber) return false

        return true
    }

    /**
     * Folds each field's hash with multiplier 31 in declaration order, so objects that are equal
     * by equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = manufacture.hashCode()
        result = 31 * result + modelNumber.hashCode()
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + pbpProductId.hashCode()
        result = 31 * result + softwareRevisionNumber.hashCode()
        return result
    }

    /**
     * The text is labelled DSDeviceInfo rather than with the class name.
     */
    override fun toString(): String =
        "DSDeviceInfo(" +
            "manufacture=$manufacture, " +
            "modelNumber=$modelNumber, " +
            "serialNumber=$serialNumber, " +
            "pbpProductId=$pbpProductId, " +
            "softwareRevisionNumber=$softwareRevisionNumber)"
}
