package app.state;

public final class IdleState extends TransferResult {
    /**
     * Shared instance, though the public constructor still permits separate copies.
     */
    public static final IdleState INSTANCE;

    public IdleState() {
    }

    static {
        IdleState instance = new IdleState();
        INSTANCE = instance;
    }
}
