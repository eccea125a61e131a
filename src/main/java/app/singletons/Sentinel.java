/*
 * Fieldless class exposing one shared INSTANCE and no other members.
 */
package app.singletons;

public final class Sentinel {

    public static final Sentinel INSTANCE = new Sentinel();
}
