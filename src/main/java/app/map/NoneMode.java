package app.map;

public final class NoneMode extends ClusterLoadingState {
    /**
     * Adds no fields of its own; callers share this INSTANCE.
     */
    public static final NoneMode INSTANCE = new NoneMode();
}
