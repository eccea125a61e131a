/*
 * Runs the command client's receive loop on the IO dispatcher, handing each incoming message to
 * the TcpManager's onMessageReceived.
 */
package com.gardatec.gallery.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun listenCommands(tcpManager: TcpManager) {
    withContext(Dispatchers.IO) {
        tcpManager.commandClient.receiveLoop(tcpManager::onMessageReceived)
    }
}
