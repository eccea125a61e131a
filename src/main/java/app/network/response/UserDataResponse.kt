/*
 * Gson-mapped user data holding the dash cam list and the awards list.
 */
package app.network.response

import achievements.Award
import com.google.gson.annotations.SerializedName

class UserDataResponse {
     /**
      * One dash cam entry; note the JSON keys differ from some property names.
      */
     class DashCam {
         @SerializedName("id")
         var id: Int = 0

         /**
          * Filled from "position_id".
          */
         @SerializedName("position_id")
         var position: String? = null

         @SerializedName("status")
         var status: String? = null

         @SerializedName("alias")
         var alias: String? = null

         @SerializedName("icon_url")
         var iconUrl: String? = null

         @SerializedName("dashcam_token")
         var token: String? = null

         /**
          * Filled from "cam_id".
          */
         @SerializedName("cam_id")
         var serialNo: String? = null
    }

    /**
     * Stays null, not empty, when the key is absent.
     */
    @SerializedName("userDashCam")
    var userDashCam: MutableList<DashCam>? = null

    @SerializedName("awards")
    var awards: MutableList<Award>? = null
}
