/*
 * Callback reporting a numeric session id once read, session destruction, or failure.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

interface SessionCallback : TCPCallback {
    fun onSessionRead(sessionId: Int)
    fun onSessionDestroyed()
}
