/*
 * Base for events that carry a tracking flag, set once in the constructor and read back unchanged.
 */
package com.gardatec.dortavio.viewmodel.timezone;

public abstract class TrackableEvent {

    public static final int $stable = 0;
    private final boolean shouldTrack;

    public TrackableEvent(boolean shouldTrack){
        this.shouldTrack = shouldTrack;
    }

    public boolean getShouldTrack() { return shouldTrack; }
}
