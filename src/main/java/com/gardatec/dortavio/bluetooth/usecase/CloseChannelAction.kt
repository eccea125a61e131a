package com.gardatec.dortavio.bluetooth.usecase

import kotlinx.coroutines.channels.ProducerScope

/**
 * The block that awaitClose runs once a producer's channel is done: closes [scope]'s channel.
 * [kind] tells the producers apart (3 gallery download, 4 photo upload, 5 gallery connection,
 * 7 firmware download, 8 camera status, 9 firmware upload, 10 settings); each ends the same way.
 */
class CloseChannelAction(
    private val scope: ProducerScope<*>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        scope.channel.close()
    }
}
