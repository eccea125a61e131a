/*
 * Steps of an OTA run; cancelling resets the step to NONE.
 */
package com.gardatec.dortavio.viewmodel.ota

enum class OTASteps {
    NONE,
    DOWNLOAD,
    WIFI,
    UPLOAD,
    DONE
}
