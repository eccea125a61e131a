package com.gardatec.gallery.data.repository

internal suspend fun SendEmptyMessageLambda(tcpManager: TcpManager) {
    // Suspends until the command client has sent an empty string.
    tcpManager.commandClient.sendMessage("")
}
