/*
 * Gson type token that lets ApiCallExecutor parse HTTP error bodies into ErrorResponse.
 */
package dortavio.core.common.base

import com.google.gson.reflect.TypeToken
import event.ErrorResponse

class ErrorPayloadTypeToken : TypeToken<ErrorResponse>()
