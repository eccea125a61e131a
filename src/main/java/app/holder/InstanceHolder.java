/*
 * Final class with no state, exposing one shared INSTANCE built at class load.
 */
package app.holder;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
