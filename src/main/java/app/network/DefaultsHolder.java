/*
 * Stateless class whose only member is the shared INSTANCE singleton.
 */
package app.network;

public final class DefaultsHolder {

    public static final DefaultsHolder INSTANCE = new DefaultsHolder();
}
