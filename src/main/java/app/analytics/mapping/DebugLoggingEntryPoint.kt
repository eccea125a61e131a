/*
 * Hilt entry point in the singleton component that gives the DebugLogging object its two
 * dependencies.
 */
package app.analytics.mapping

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dortavio.core.analytics.Analytics
import dortavio.core.common.utils.ReadyDevicesProvider

/**
 * What DebugLogging reaches in the singleton component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DebugLoggingEntryPoint {
    /**
     * Supplies the ready device names used for the Device attribute.
     */
    fun readyDevicesProvider(): ReadyDevicesProvider

    fun getLockBackLog(): Analytics
}
