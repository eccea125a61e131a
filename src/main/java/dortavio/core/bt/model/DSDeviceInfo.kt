package dortavio.core.bt.model

/**
 * Device identity strings, where every field is required and non-null.
 */
data class DSDeviceInfo(
    val manufacture: String,
    val modelNumber: String,
    val serialNumber: String,
    val pbpProductId: String,
    val softwareRevisionNumber: String,
) {
    /** The product model the PnP ID names. */
    val productModel: String get() = pbpProductId
}
