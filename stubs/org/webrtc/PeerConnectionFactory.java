// Stand-in for the WebRTC peer-connection library (org.webrtc), whose native code can't load on the host.
// The factory: keeps the initialization options and the codec and audio modules set on its builder,
// and makes peer connections.
package org.webrtc;

import android.content.Context;

import org.webrtc.audio.AudioDeviceModule;

public class PeerConnectionFactory {
    public static class InitializationOptions {
        final Context applicationContext;

        InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Builder {
        private DefaultVideoDecoderFactory videoDecoderFactory;
        private DefaultVideoEncoderFactory videoEncoderFactory;
        private AudioDeviceModule audioDeviceModule;

        Builder() {
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory videoDecoderFactory) {
            this.videoDecoderFactory = videoDecoderFactory;
            return this;
        }

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory videoEncoderFactory) {
            this.videoEncoderFactory = videoEncoderFactory;
            return this;
        }

        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            this.audioDeviceModule = audioDeviceModule;
            return this;
        }

        /** Throws when {@link #initialize} has not been called first. */
        public PeerConnectionFactory createPeerConnectionFactory() {
            if (initializationOptions == null) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
            }
            return new PeerConnectionFactory(videoDecoderFactory, videoEncoderFactory, audioDeviceModule);
        }
    }

    private static volatile InitializationOptions initializationOptions;

    final DefaultVideoDecoderFactory videoDecoderFactory;
    final DefaultVideoEncoderFactory videoEncoderFactory;
    final AudioDeviceModule audioDeviceModule;

    PeerConnectionFactory(DefaultVideoDecoderFactory videoDecoderFactory,
            DefaultVideoEncoderFactory videoEncoderFactory, AudioDeviceModule audioDeviceModule) {
        this.videoDecoderFactory = videoDecoderFactory;
        this.videoEncoderFactory = videoEncoderFactory;
        this.audioDeviceModule = audioDeviceModule;
    }

    public static void initialize(InitializationOptions options) {
        initializationOptions = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig,
            PeerConnection.Observer observer) {
        return new PeerConnection(rtcConfig, observer);
    }

    public void dispose() {
    }
}
