package app.map;

public final class FadeMode extends ClusterLoadingState {
    /**
     * Adds no fields of its own; callers share this INSTANCE.
     */
    public static final FadeMode INSTANCE = new FadeMode();
}
