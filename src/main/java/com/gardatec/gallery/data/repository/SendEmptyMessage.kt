/*
 * Sends an empty string through the TcpManager's command client.
 */
package com.gardatec.gallery.data.repository

internal suspend fun sendEmptyMessage(tcpManager: TcpManager) {
    tcpManager.commandClient.sendMessage("")
}
