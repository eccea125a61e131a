/*
 * Decodes a video event type from two payload elements into one of four codes.
 */
package dortavio.core.bt.model.command

object PropVideoEvent {
    /**
     * Element 2 is joined before element 1, so ["x","01","00"] forms "0001", which is FAVORITE. A
     * null payload forms "nullnull", which gives null.
     */
    fun handleValues(payload: Array<String>?): VideoEventType? =
        VideoEventType.toEnum(payload?.get(2).plus(payload?.get(1)))

    enum class VideoEventType (val value: String) {
        NOT_SPECIFIED ("0000"),
        FAVORITE("0001"),
        FNOL("0002"),
        EMERGENCY("0003");

        companion object {
            fun toEnum(value: String): VideoEventType? {
                return values().firstOrNull { it.value == value }
            }
        }
    }
}
