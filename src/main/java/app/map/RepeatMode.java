package app.map;

public final class RepeatMode extends ClusterLoadingState {
    /**
     * Adds no fields of its own; callers share this INSTANCE.
     */
    public static final RepeatMode INSTANCE = new RepeatMode();
}
