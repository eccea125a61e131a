/*
 * Failure TcpEvent carrying an ErrorTCP; toString prints it as OnFailed.
 */
package app.tcp

import com.gardatec.gallery.data.tcp.ErrorTCP

data class TcpFailure(val error: ErrorTCP) : TcpEvent() {
    override fun toString(): String = "OnFailed(error=$error)"
}
