/*
 * Trackable event whose shared INSTANCE opts out of tracking, although the constructor lets
 * callers pick either flag.
 */
package com.gardatec.dortavio.viewmodel.timezone;

public final class TrackedEventDefault extends TrackableEvent {
    public static final TrackedEventDefault INSTANCE = new TrackedEventDefault(false);

    public TrackedEventDefault(boolean shouldTrack) {
        super(shouldTrack);
    }
}
