package app.error

import com.gardatec.dortavio.model.DashCamera

class DeviceException(
    messageText: String?,
    private val throwable: Throwable?,
    val device: DashCamera
) : MessageException(messageText, throwable) {

    /**
     * There is no resource id, so callers fall back to the passed text, which may be null.
     */
    override val messageResId: Int? = null
    override val messageText: String? = messageText
}
