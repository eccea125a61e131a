package dortavio.core.common.network

import event.ApiResponse

/**
 * The response envelope (status, code, message, data) of the REST services.
 */
typealias RequestResult<T> = ApiResponse<T>
