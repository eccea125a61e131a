/*
 * Models a file-list reply that Gson reads from JSON: the outer object holds a type, a list of
 * FileEntry items, a total and rval. Each entry exposes its path, date and time strings, and
 * getDate fills in a date when the JSON gave none.
 */
package app.model2

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileListResponse(@field:SerializedName("type") val type: String?) {
    @SerializedName("param")
    private var param: List<FileEntry>? = null

    @SerializedName("total")
    private var total = 0

    @SerializedName("msg_id")
    private var msgId = 9

    @SerializedName("rval")
    private var rVal = -50

    fun getParam(): List<FileEntry>? {
        return param
    }

    fun getRval(): Int {
        return rVal
    }

    class FileEntry {
        @SerializedName("path")
        private var path: String? = null

        @SerializedName("date")
        private var date: String? = null

        @SerializedName("time")
        private var time: String? = null

        fun getDate(): String? {
            // A missing date is filled with the current time in yyyy-MM-dd HH:mm:ss form and then
            // stored. Later calls return that first stamp, not a new one.
            if (this.date == null) {
                this.date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
            }
            return date
        }

        fun getPath(): String? {
            return path
        }

        fun getTime(): String? {
            return time
        }
    }
}
