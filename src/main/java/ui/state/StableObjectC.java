package ui.state;

public final class StableObjectC extends StableBase {

    public static final int $stable = 0;
    public static final StableObjectC INSTANCE;
    static {
        // Single shared instance, created once when the class first loads.
        var obj = new StableObjectC();
        INSTANCE = obj;
    }
}
