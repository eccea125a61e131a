package app.state;

public final class ConnectingState extends OtaEvent {
    /**
     * Shared instance, though the public constructor still allows extra copies.
     */
    public static final ConnectingState INSTANCE;

    public ConnectingState() {
    }

    static {
        ConnectingState instance = new ConnectingState();
        INSTANCE = instance;
    }
}
