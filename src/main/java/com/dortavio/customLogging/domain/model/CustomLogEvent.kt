package com.dortavio.customLogging.domain.model

/**
 * Maps a status flag to one of two fixed lowercase labels.
 */
fun Boolean.asConnectedDisconnected(): String {
    return if (this) "connected" else "disconnected"
}
