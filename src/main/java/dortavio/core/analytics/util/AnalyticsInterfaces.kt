package dortavio.core.analytics.util

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dortavio.core.analytics.Analytics
import dortavio.core.common.utils.ReadyDevicesProvider

/**
 * Use entrypoint interface to collect dependencies outside dagger object graph
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsInterfaces {
    fun readyDevicesProvider() : ReadyDevicesProvider
    /**
     * DebugLogging keeps this as its lockBackLog and sends every enabled log call through it.
     */
    fun getLockBackLog() : Analytics
}
