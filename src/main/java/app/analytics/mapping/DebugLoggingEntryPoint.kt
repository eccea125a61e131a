package app.analytics.mapping

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no methods; DebugLogging casts the instance to reach what it needs.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DebugLoggingEntryPoint
