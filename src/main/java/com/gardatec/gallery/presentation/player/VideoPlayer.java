/*
 * Declares a playback engine: attach registers callbacks, setSource names the media, prepare and
 * play start it, and pause, stop, reset and release manage its life, while getters report state,
 * length, position and source. Every method is abstract, so call order and error handling belong
 * to each engine. The signatures show only that setSource, prepare, play, pause, reset and
 * isPlaying may throw the checked PlayerException, while stop, release and the other getters
 * cannot.
 */
package com.gardatec.gallery.presentation.player;

import android.view.TextureView;

/**
 * Base class for video playback engines.
 */
public abstract class VideoPlayer {
    /**
     * onPlaying and onEnded take no argument; onError receives the Exception that caused the
     * failure.
     */
    public abstract void attach(kotlin.jvm.functions.Function0<kotlin.Unit> onPlaying, kotlin.jvm.functions.Function0<kotlin.Unit> onEnded, kotlin.jvm.functions.Function1<? super Exception, kotlin.Unit> onError);

    public abstract void setSource(String source) throws PlayerException;

    public abstract void prepare() throws PlayerException;

    public abstract void play() throws PlayerException;

    public abstract void pause() throws PlayerException;

    public abstract void stop();

    public abstract void release();

    public abstract void reset() throws PlayerException;

    public abstract boolean isPlaying() throws PlayerException;

    public abstract long getDuration();

    public abstract long getPosition();

    public abstract String getSource();

    public abstract void setVolume(float volume);

    public abstract void setTextureView(TextureView textureView);

    public static final PlayerCompanion Companion = new PlayerCompanion();


}
