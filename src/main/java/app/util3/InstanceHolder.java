/*
 * Exposes one eagerly built shared INSTANCE; the class declares no other members.
 */
package app.util3;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
