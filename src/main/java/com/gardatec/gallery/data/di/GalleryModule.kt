/*
 * Hilt providers for the gallery feature: a fresh ExoPlayer per injection, one shared
 * FileStorageSource, and the heartbeat repository binding.
 */
package com.gardatec.gallery.data.di

import android.content.Context
import com.gardatec.gallery.data.local.FileStorageSource
import com.gardatec.gallery.data.repository.HeartbeatRepositoryImpl
import com.gardatec.gallery.domain.repository.HeartbeatRepository
import com.google.android.exoplayer2.SimpleExoPlayer
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class GalleryModule {
    /**
     * Unscoped, so every injection site receives its own player built from the application
     * context.
     */
    @Provides
    fun provideExoPlayer(
        @ApplicationContext context: Context,
    ): SimpleExoPlayer {
        return SimpleExoPlayer.Builder(context).build()
    }

    @Provides
    @Singleton
    fun provideFileStorageSource(@ApplicationContext context: Context): FileStorageSource {
        return FileStorageSource(context)
    }

    @Module
    interface BindsModule {
        @Binds
        @Singleton
        fun provideHeartBeatRepository(impl: HeartbeatRepositoryImpl): HeartbeatRepository

    }
}
