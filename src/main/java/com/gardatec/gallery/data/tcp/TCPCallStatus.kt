/*
 * Maps the integer call-status codes 0 to 2 onto enum values.
 */
package com.gardatec.gallery.data.tcp

enum class TCPCallStatus(val value: Int) {
    PENDING(0),
    SUCCESS(1),
    FAILED(2);

    companion object {
        private val mapping = TCPCallStatus.values().associateBy { it.value }
        /**
         * Returns null for a null input or any unmapped code, e.g. 3.
         */
        fun toEnum(value: Int?): TCPCallStatus? = value?.let {
            mapping[it]
        }
    }
}
