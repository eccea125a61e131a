/*
 * StableBaseTwo subclass with no state, used through one INSTANCE made at class initialization.
 */
package ui.state;

public final class StableObjectJ extends StableBaseTwo {

    public static final int $stable = 0;
    public static final StableObjectJ INSTANCE;
    static {
        INSTANCE = new StableObjectJ();
    }
}
