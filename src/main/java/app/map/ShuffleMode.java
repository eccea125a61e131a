package app.map;

public final class ShuffleMode extends ClusterLoadingState {
    /**
     * Adds no fields of its own; callers share this INSTANCE.
     */
    public static final ShuffleMode INSTANCE = new ShuffleMode();
}
