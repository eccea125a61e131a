package dortavio.core.bt.model

/**
 * Continuation of [DortaVioBtDevice.initWifiCredentials].
 */
class InitWifiCredentialsContinuation(private val device: DortaVioBtDevice) {

    /** Resumes the device method with empty arguments. */
    suspend fun run(): Any? = DortaVioBtDevice.initWifiCredentials(device, null, null)
}
