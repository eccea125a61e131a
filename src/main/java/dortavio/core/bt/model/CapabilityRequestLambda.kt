/*
 * Sends the prebuilt capability request through the device's writeForDashRx.
 */
package dortavio.core.bt.model

class CapabilityRequestLambda(private val device: DortaVioBtDevice) {
    suspend operator fun invoke() {
        device.writeForDashRx(BtCommandModel.capabilityModel)
    }
}
