package ui.state;

public final class StableObjectE extends StableBase {

    public static final int $stable = 0;
    public static final StableObjectE INSTANCE;
    static {
        // Single shared instance, created once when the class first loads.
        var obj = new StableObjectE();
        INSTANCE = obj;
    }
}
