/*
 * Names the two camera modes, FILES and RECORDING, as enum constants.
 */
package com.gardatec.gallery.presentation.viewmodels

enum class CameraMode {
    FILES, RECORDING
}
