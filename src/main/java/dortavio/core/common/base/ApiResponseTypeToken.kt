/*
 * Gson type token for ApiResponse<Any>, used when parsing HTTP error bodies.
 */
package dortavio.core.common.base

import com.google.gson.reflect.TypeToken
import event.ApiResponse

class ApiResponseTypeToken : TypeToken<ApiResponse<Any>>()
