/*
 * Gson-mapped response envelope carrying status, code and message plus a typed data payload.
 */
package event

import com.google.gson.annotations.SerializedName
import dortavio.core.common.network.errors.DefaultStatus

open class ApiResponse<T>{

    @SerializedName("status")
    var status: DefaultStatus? = null

    @SerializedName("data")
    var data: T? = null

    @SerializedName("code")
    val code: DefaultStatus? = null

    @SerializedName("message")
    val message: String? = null
}
