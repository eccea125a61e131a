package app.state;

public final class DisconnectedState extends OtaEvent {
    /**
     * Shared instance, though the public constructor still permits separate copies.
     */
    public static final DisconnectedState INSTANCE;

    public DisconnectedState() {
    }

    static {
        DisconnectedState instance = new DisconnectedState();
        INSTANCE = instance;
    }
}
