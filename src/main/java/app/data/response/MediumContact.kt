/*
 * Gson model whose private email field is filled from the JSON key "medium".
 */
package app.data.response

import com.google.gson.annotations.SerializedName

class MediumContact {
    @SerializedName("medium")
    private var email: String? = null
}
