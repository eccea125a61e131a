/*
 * Mirrors the JSON body that Gson parses for an upload request: a code and a message, then a data
 * block holding a request id and, under preSignUrl, a url with its form fields for the video and
 * another for the map. Two local File references sit beside the parsed data. A key missing from
 * the JSON leaves its property null, so callers must null-check every level of the chain.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.File

class UploadResponse {
    /**
     * Declared var and not annotated, so code can attach the files after parsing; every other
     * property is a val with no constructor parameter, so only Gson's reflection sets it, and an
     * instance built in code keeps them all null.
     */
    var videoFile: File? = null
    var mapFile: File? = null
    @SerializedName("code")
    val code: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("data")
    val data: UploadData? = null

    class UploadData {
        @SerializedName("requestID")
        val requestId: String? = null

        /**
         * Read only from the JSON key preSignUrl; a body that nests the links under any other key
         * leaves this null.
         */
        @SerializedName("preSignUrl")
        val preSignUrl: UploadLinks? = null

        class UploadLinks {

            @SerializedName("videoLink")
            val videoLink: VideoLink? = null

            @SerializedName("mapLink")
            val mapLink: MapLink? = null

            class VideoLink {
                @SerializedName("url")
                val url: String? = null

                @SerializedName("fields")
                val fields: VideoLinkFields? = null

                class VideoLinkFields {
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

            class MapLink {
                @SerializedName("url")
                val url: String? = null

                @SerializedName("fields")
                val fields: MapLinkFields? = null

                class MapLinkFields {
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
