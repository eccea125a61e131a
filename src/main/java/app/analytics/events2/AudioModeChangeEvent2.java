/*
 * Event type shared through INSTANCE; getEventName always returns the fixed name audioModeChange.
 */
package app.analytics.events2;

public final class AudioModeChangeEvent2 extends EventType {
    public static final AudioModeChangeEvent2 INSTANCE = new AudioModeChangeEvent2();

    @Override
    public final String getEventName() {
        return "audioModeChange";
    }
}
