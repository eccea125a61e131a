package app.map;

public final class SlideMode extends ClusterLoadingState {
    /**
     * Adds no fields of its own; callers share this INSTANCE.
     */
    public static final SlideMode INSTANCE = new SlideMode();
}
