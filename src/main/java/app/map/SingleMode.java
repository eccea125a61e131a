package app.map;

public final class SingleMode extends ClusterLoadingState {
    /**
     * Adds no fields of its own; callers share this INSTANCE.
     */
    public static final SingleMode INSTANCE = new SingleMode();
}
