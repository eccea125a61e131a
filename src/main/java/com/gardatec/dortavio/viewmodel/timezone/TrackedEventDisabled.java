/*
 * Trackable event whose shared INSTANCE is built with tracking off; the public constructor still
 * accepts either flag.
 */
package com.gardatec.dortavio.viewmodel.timezone;

public final class TrackedEventDisabled extends TrackableEvent {

    public static final TrackedEventDisabled INSTANCE = new TrackedEventDisabled(false);

    public TrackedEventDisabled(boolean shouldTrack) { super(shouldTrack); }
}
