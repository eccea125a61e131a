/*
 * Closed set of update-check outcomes: an alert, an available version, no update, or a failure
 * carrying a message.
 */
package com.gardatec.dortavio.viewmodel.ota

import app.model.OTAVersion

sealed class CheckingViewEffect{

    object ShowCheckingForUpdatesAlert: CheckingViewEffect()
    data class OnUpdateAvailable(val otaVersion: OTAVersion): CheckingViewEffect()
    object OnUpdateNotAvailable: CheckingViewEffect()
    data class OnFailedToCheckUpdates(val message:String): CheckingViewEffect()

}
