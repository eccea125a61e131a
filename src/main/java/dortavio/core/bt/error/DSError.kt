/*
 * Lists the failures of GATT operations: starting an interaction, reading or writing
 * characteristics and descriptors, and discovering services. Each failure carries a fixed readable
 * message.
 */
package dortavio.core.bt.error

enum class DSError(val message: String) {
    INITIATE_ERROR("Unable to initiate Gatt interaction"),
    CHARACTERISTIC_READ_ERROR("Gatt Characteristic read error"),
    CHARACTERISTIC_WRITE_ERROR("Gatt Characteristic write error"),
    DESCRIPTOR_READ_ERROR("Gatt Descriptor read error"),
    DESCRIPTOR_WRITE_ERROR("Gatt Descriptor write error"),
    SERVICES_DISCOVER_ERROR("Services Discover error")
}
