package dortavio.core.bt.model

/**
 * Continuation of [DortaVioBtDevice.writeAccessPointPassword].
 */
class WriteAccessPointPasswordContinuation(private val device: DortaVioBtDevice) {

    /** Resumes the device method that writes the access-point password. */
    suspend fun run(): Any? = device.writeAccessPointPassword()
}
