/*
 * Fieldless class exposing one shared INSTANCE and no other members.
 */
package app.singletons;

public final class Placeholder2 {

    public static final Placeholder2 INSTANCE = new Placeholder2();
}
