/*
 * Country record parsed by Gson; id defaults to -1 and each text field to an empty string.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class CountryResponse (
	@SerializedName("id") val id : Int = - 1,
	@SerializedName("name") val name : String = "",
	@SerializedName("phone_prefix") val phonePrefix : String = "",
	@SerializedName("flag") val flag : String = ""
)
