/*
 * Pairs each of the two video event kinds with the string resource ID of its triggered-event text.
 */
package dortavio.core.bt.model.values

import androidx.annotation.StringRes
import app.resources5.StringResources

enum class VideoEventType(@StringRes val resInt: Int) {
    FNOL(StringResources.fnol_video_event_triggered),
    EMERGENCY(StringResources.emergency_video_event_triggered)
}
