/*
 * Wraps one DashCamera; data-class equality compares instances by that camera alone.
 */
package app.firmware.update

import com.gardatec.dortavio.model.DashCamera

data class FailedToCheckUpdates(
        val dashCamera: DashCamera
) : BaseContent()
