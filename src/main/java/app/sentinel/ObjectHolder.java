/*
 * Final class with no state, exposing one shared INSTANCE built at class load.
 */
package app.sentinel;

public final class ObjectHolder {
    public static final ObjectHolder INSTANCE = new ObjectHolder();
}
