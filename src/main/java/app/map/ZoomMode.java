package app.map;

public final class ZoomMode extends ClusterLoadingState {
    /**
     * Adds no fields of its own; callers share this INSTANCE.
     */
    public static final ZoomMode INSTANCE = new ZoomMode();
}
