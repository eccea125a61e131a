/*
 * Error body pairing a network status with a message and optional extra data.
 */
package event

import dortavio.core.common.network.Status

data class ErrorResponse(
    val status: Status,
    val message: String,
    private val data: Any? = null
)
