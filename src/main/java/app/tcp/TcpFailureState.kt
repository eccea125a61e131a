/*
 * Failure TcpOutcome carrying an ErrorTCP; toString prints it as OnFailed.
 */
package app.tcp

import com.gardatec.gallery.data.tcp.ErrorTCP

data class TcpFailureState(val error: ErrorTCP) : TcpOutcome() {
    override fun toString(): String = "OnFailed(error=$error)"
}
