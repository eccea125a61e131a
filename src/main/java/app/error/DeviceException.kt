/*
 * An exception tied to a DashCamera that supplies its message only as text and never as a resource
 * id.
 */
package app.error

import com.gardatec.dortavio.model.DashCamera

class DeviceException(
    private val messageText: String?,
    private val throwable: Throwable?,
    val device: DashCamera
) : MessageException(messageText, throwable) {

    override fun getMessageResId(): Int? = null
    override fun getMessageText(): String? = messageText
}
