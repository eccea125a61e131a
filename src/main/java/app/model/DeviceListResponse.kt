/*
 * Models a device list exchange. The constructor supplies the entries stored under device_list,
 * and Gson maps status, attribute, message and a data object by their SerializedName labels. Each
 * DeviceItem pairs a device id with a position id. QueryResult holds counters such as affectedRows
 * and insertId under data.
 */
package app.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class DeviceListResponse(deviceList: ArrayList<DeviceItem>) {
    @SerializedName("status")
    private var status: String? = null

    @SerializedName("attribute")
    private var attribute: String? = null

    /**
     * Typed as List but filled from the ArrayList argument, so the entries and their order are
     * whatever the caller passed in.
     */
    @SerializedName("device_list")
    private var deviceList: List<DeviceItem> = deviceList

    @SerializedName("data")
    private var data: QueryResult? = null

    @SerializedName("message")
    private var message: String? = null

    @StabilityInferred(parameters = 0)
    class DeviceItem(
        @field:SerializedName("id") private var id: Int,
        @field:SerializedName("position_id") private var position: Int
    )

    @StabilityInferred(parameters = 0)
    class QueryResult {
        @SerializedName("fieldCount")
        private var fieldCount: Int = 0

        @SerializedName("affectedRows")
        private var affectedRows: Int = 0

        @SerializedName("insertId")
        private var insertId: Int = 0

        @SerializedName("info")
        private var info: String? = null

        @SerializedName("serverStatus")
        private var serverStatus: Int = 0

        @SerializedName("warningStatus")
        private var warningStatus: Int = 0
    }
}
