package ui.state;

public final class StableObjectA extends StableBase {

    public static final int $stable = 0;
    public static final StableObjectA INSTANCE;
    static {
        // Single shared instance, created once when the class first loads.
        var obj = new StableObjectA();
        INSTANCE = obj;
    }
}
