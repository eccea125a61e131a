/*
 * Abstract immutable holder for a single boolean that is set at construction and read through
 * getValue.
 */
package app.presentation.state;

public abstract class ToggleState {
    private final boolean value;

    public ToggleState(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }
}
