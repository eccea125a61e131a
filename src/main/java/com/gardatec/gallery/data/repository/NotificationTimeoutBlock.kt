/*
 * Awaits the deferred notification and wraps it in a successful Result; if the deferred completes
 * exceptionally, await throws instead of returning a failure.
 */
package com.gardatec.gallery.data.repository

import kotlinx.coroutines.CompletableDeferred
import app.tcp.TcpNotification

internal class NotificationTimeoutBlock(val notificationDeferred: CompletableDeferred<TcpNotification>) {
    suspend operator fun invoke(): Result<TcpNotification> {
        return Result.success(notificationDeferred.await())
    }
}
