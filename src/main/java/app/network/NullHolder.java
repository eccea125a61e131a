/*
 * Stateless class whose only member is the shared INSTANCE singleton.
 */
package app.network;

public final class NullHolder {

    public static final NullHolder INSTANCE = new NullHolder();
}
