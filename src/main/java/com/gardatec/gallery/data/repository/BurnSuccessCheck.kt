package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ErrorTCP

import kotlinx.coroutines.delay

import dortavio.core.analytics.util.DebugLogging

/**
 * Polls for a finished firmware burn, reporting a non-responding device once the
 * remaining wait time is used up.
 */
suspend fun TCPManager.runBurnSuccessCheck(waitTime: Long) {
    DebugLogging.logger("TCPManager", "Checking whether burn completed delay: $waitTime")

    if (isBurnSuccessful()) {
        return
    }
    // With waitTime 20000 this waits 20000 ms. Each retry adds 10000, so 30000 waits 10000, and
    // 40000 reaches zero and fails.
    val mWaitTime = 40000 - waitTime
    DebugLogging.logger("TCPManager", "Checking whether burn completed timeout: $mWaitTime")
    if (mWaitTime.toInt() == 0) {
        burnFirmwareCallback?.onFailed(ErrorTCP.DEVICE_NOT_RESPONDING)
        return
    }
    delay(mWaitTime)

    checkBurnSuccessful(waitTime + 10000)
}
