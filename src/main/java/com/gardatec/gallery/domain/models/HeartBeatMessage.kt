/*
 * A mutable message holding text parameters and a numeric id, which start as null or zero.
 */
package com.gardatec.gallery.domain.models

class HeartBeatMessage {
    var param: String? = null
    var type: String? = null
    var msg_id = 0
}
