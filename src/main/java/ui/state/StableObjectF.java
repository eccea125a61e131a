package ui.state;

public final class StableObjectF extends StableBase {

    public static final int $stable = 0;
    public static final StableObjectF INSTANCE;
    static {
        // Single shared instance, created once when the class first loads.
        var obj = new StableObjectF();
        INSTANCE = obj;
    }
}
