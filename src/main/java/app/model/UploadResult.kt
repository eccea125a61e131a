/*
 * Describes a parsed upload reply, which Gson fills through reflection: code, message, and a data
 * block with a request id and, under uploadLinks, one url plus form fields each for the video and
 * the map. The two File properties hold local files next to that parsed data. Every JSON-backed
 * property starts null and stays null when its key is absent, so each nested step needs a null
 * check.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.File

class UploadResult {
    var videoFile: File? = null
    var mapFile: File? = null
    @SerializedName("code")
    val code: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("data")
    val data: UploadResultData? = null

    class UploadResultData {
        @SerializedName("requestID")
        val requestId: String? = null

        /**
         * Mapped from the key uploadLinks; if the JSON nests the links under another name, this
         * stays null and so does everything beneath it.
         */
        @SerializedName("uploadLinks")
        val uploadLinks: UploadResultLinks? = null

        class UploadResultLinks {

            @SerializedName("videoLink")
            val videoLink: ResultVideoLink? = null

            @SerializedName("mapLink")
            val mapLink: ResultMapLink? = null

            class ResultVideoLink {
                @SerializedName("url")
                val url: String? = null

                @SerializedName("fields")
                val fields: ResultVideoLinkFields? = null

                class ResultVideoLinkFields {
                    @SerializedName("bucket")
                    val bucket: String? = null

                    @SerializedName("key")
                    val key: String? = null

                    @SerializedName("Policy")
                    val policy: String? = null

                    @SerializedName("X-Amz-Algorithm")
                    val xAmzAlgorithm: String? = null

                    @SerializedName("X-Amz-Credential")
                    val xAmzCredential: String? = null

                    @SerializedName("X-Amz-Date")
                    val xAmzDate: String? = null

                    @SerializedName("X-Amz-Signature")
                    val xAmzSignature: String? = null
                }
            }

            class ResultMapLink {
                @SerializedName("url")
                val url: String? = null

                @SerializedName("fields")
                val fields: ResultMapLinkFields? = null

                class ResultMapLinkFields {
                    @SerializedName("bucket")
                    val bucket: String? = null

                    @SerializedName("key")
                    val key: String? = null

                    @SerializedName("Policy")
                    val policy: String? = null

                    @SerializedName("X-Amz-Algorithm")
                    val xAmzAlgorithm: String? = null

                    @SerializedName("X-Amz-Credential")
                    val xAmzCredential: String? = null

                    @SerializedName("X-Amz-Date")
                    val xAmzDate: String? = null

                    @SerializedName("X-Amz-Signature")
                    val xAmzSignature: String? = null
                }
            }
        }
    }
}
