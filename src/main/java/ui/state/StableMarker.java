/*
 * Abstract class whose only member is the constant $stable, set to zero.
 */
package ui.state;

public abstract class StableMarker {

    public static final int $stable = 0;
}
