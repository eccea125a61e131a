/*
 * Hilt module in the singleton component that supplies WebRTC building blocks created from the
 * application context.
 */
package com.amazonaws.kinesisvideo.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule

@Module
@InstallIn(SingletonComponent::class)
class StreamModule {

    /**
     * Unscoped, so each injection builds a new JavaAudioDeviceModule with the builder's default
     * settings.
     */
    @Provides
    fun provideAudioDeviceModule(@ApplicationContext context: Context): AudioDeviceModule =
        JavaAudioDeviceModule.builder(context).createAudioDeviceModule()


    /**
     * These options feed PeerConnectionFactory.initialize, which has to run before any factory is
     * created.
     */
    @Provides
    fun providePeerConnectionFactoryInitializationOptions(
        @ApplicationContext context: Context
    ): PeerConnectionFactory.InitializationOptions =
        PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions()

}
