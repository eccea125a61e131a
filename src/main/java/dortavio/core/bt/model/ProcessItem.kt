package dortavio.core.bt.model

/**
 * Writes a single [BtCommandModel] to the device through
 * [DortaVioBtDevice.writeForDashRx].
 */
class ProcessItem(
    private val device: DortaVioBtDevice,
    private val command: BtCommandModel
) {
    /**
     * Passes the write result through unchanged. Nothing here checks or retries it.
     */
    suspend fun run(): Any? = device.writeForDashRx(command)
}
