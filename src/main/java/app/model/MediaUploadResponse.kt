/*
 * Maps a media upload reply through Gson: a code, a requestID at top level and again inside data,
 * a direction, event details, and separate video and map upload records. EventData nests latitude,
 * longitude, a SpeedReading made of value and unit strings, and a gyro string. VideoUpload and
 * MapUpload each carry a URL, an upload status string and a mediaSize. Both constructors of each
 * class leave every field at its declared initializer.
 */
package app.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class MediaUploadResponse {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("data")
    private var data: MediaRequestData? = null

    /**
     * The copy inside data is private to MediaRequestData, so this top-level field is the one
     * readable from outside.
     */
    @SerializedName("requestID")
    var requestID: String? = null

    @SerializedName("direction")
    private var direction: String? = null

    @SerializedName("event_data")
    private var eventData: EventData? = null

    @SerializedName("video")
    var video: VideoUpload? = null

    @SerializedName("map")
    var map: MapUpload? = null

    constructor()

    constructor(unused: Int)

    @StabilityInferred(parameters = 0)
    class MediaRequestData {
        @SerializedName("requestID")
        private var requestID: String? = null
    }

    @StabilityInferred(parameters = 0)
    class EventData {
        /**
         * Inferred as Double from the 0.0 initializer, as is longitude.
         */
        @SerializedName("latitude")
        private var latitude = 0.0

        @SerializedName("longitude")
        private var longitude = 0.0

        /**
         * Speed arrives as an object with value and unit strings, not as a plain number.
         */
        @SerializedName("speed")
        private var speed: SpeedReading? = null

        @SerializedName("gyro")
        private var gyro: String? = null

        @StabilityInferred(parameters = 1)
        class SpeedReading {
            @SerializedName("value")
            private val value: String? = null

            @SerializedName("unit")
            private val unit: String? = null
        }
    }

    @StabilityInferred(parameters = 0)
    class VideoUpload {
        @SerializedName("videoUrl")
        var videoUrl: String? = null

        @SerializedName("videoUploadStatus")
        var videoUploadStatus: String? = null

        @SerializedName("mediaSize")
        private val mediaSize = 0

        constructor()

        constructor(unused: Int)
    }

    @StabilityInferred(parameters = 0)
    class MapUpload {
        @SerializedName("mapFileUrl")
        var mapFileUrl: String? = null

        @SerializedName("mapFileUploadStatus")
        var mapFileUploadStatus: String? = null

        @SerializedName("mediaSize")
        private val mediaSize = 0

        constructor()

        constructor(unused: Int)
    }
}
