/*
 * Stateless StableBaseTwo subclass; the static block creates its single INSTANCE.
 */
package ui.state;

public final class StableObjectN extends StableBaseTwo {

    public static final int $stable = 0;
    public static final StableObjectN INSTANCE;
    static {
        INSTANCE = new StableObjectN();
    }
}
