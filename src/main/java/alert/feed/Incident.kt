/*
 * Records a report tied to a vehicle and passes true to the ConfirmableItem constructor, where the
 * alert, header and security items pass false. Its only copy helper, copyAsSent, marks the report
 * as sent.
 */
package alert.feed

import kotlinx.datetime.LocalDateTime

data class Incident(
    private val id: String,
    private val createAt: LocalDateTime,
    private val reportType: String,
    private val readAt: LocalDateTime?,
    private val vehicleName: String,
    private val reportSent: Boolean,
) : ConfirmableItem(id, createAt, true) {

    override fun getCreateAt() = createAt
    override fun getId() = id


    companion object {
        /**
         * Returns a new instance with reportSent set to true and every other field unchanged, so
         * the original keeps its earlier state.
         */
        fun copyAsSent(from: Incident): Incident {
            return Incident(
                id = from.id,
                createAt = from.createAt,
                reportType = from.reportType,
                readAt = from.readAt,
                vehicleName = from.vehicleName,
                reportSent = true
            )
        }
    }


    fun getVehicleName() = vehicleName
    fun isReportSent() = reportSent

    /**
     * Includes reportType and readAt, which have no getters here, so this string is the only place
     * they show outside the class.
     */
    override fun toString(): String {
        return "Incident(id=$id, createAt=$createAt, reportType=$reportType, readAt=$readAt, vehicleName=$vehicleName, reportSent=$reportSent)"
    }

}
