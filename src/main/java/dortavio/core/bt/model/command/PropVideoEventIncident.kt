/*
 * Builds incident data holding an event type and a file path, both read from one payload.
 */
package dortavio.core.bt.model.command

import dortavio.core.bt.utils.BtUtils

object PropVideoEventIncident {
    fun handleValues(payload: Array<String>?): PropVideoEventIncidentData {
        // For the path, elements 2 up to but not including the last each pass through
        // BtUtils.hexToString, backslashes become slashes, and text up to and including the first
        // colon is dropped; with no colon, all of it is kept.
        return PropVideoEventIncidentData(
            videoEvent = PropVideoEvent.VideoEventType.toEnum(payload?.get(2).plus(payload?.get(1))),
            videoPath = payload?.copyOfRange(2, payload.lastIndex)
                ?.joinToString("") { BtUtils.hexToString(it) }
                ?.replace("\\", "/")
                ?.let { it.substring(startIndex = it.indexOf(string = ":") + 1) }
        )
    }
}
