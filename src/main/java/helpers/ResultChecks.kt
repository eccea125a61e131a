package helpers

import app.helpers.AppUtils
import com.gardatec.gallery.data.tcp.ErrorTCP

/**
 * Throws a TcpClientException carrying [errorTCP] when this result failed.
 */
fun Result<*>.throwIfFailed(errorTCP: ErrorTCP) = AppUtils.throwIfFailed(this, errorTCP)
