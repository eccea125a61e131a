package app.archive;

public final class ZipHandler {
    private static final String TAG = "ZipHandler";
    /**
     * volatile makes a setInstance write visible to getInstance reads on other threads.
     */
    private static volatile ZipHandler instance;
    public static final int $stable = 0;

    // Accessors for the shared instance, used by the companion.
    public static final ZipHandler getInstance() {
        // Returns null until setInstance has been called.
        return instance;
    }

    public static final void setInstance(ZipHandler instance) {
        ZipHandler.instance = instance;
    }
}
