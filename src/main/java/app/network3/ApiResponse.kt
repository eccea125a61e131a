/*
 * Gson-mapped response holding code, status and request_id; outside code can only read code and
 * can only write status and requestId, through their setters.
 */
package app.network3

import com.google.gson.annotations.SerializedName

class ApiResponse()
{

  constructor(i: Int) : this()

  @SerializedName("code")
  var code: String? = null
    private set

  @SerializedName("status")
  private var status: String? = null

  @SerializedName("request_id")
    private var requestId: String? = null

  fun setRequestId(requestId: String?) {
    this.requestId = requestId
  }

  fun setStatus(status: String?) {
    this.status = status
  }

}
