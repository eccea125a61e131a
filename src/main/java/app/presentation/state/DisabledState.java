package app.presentation.state;

public final class DisabledState extends ToggleState {
    /**
     * INSTANCE carries false; the public constructor still accepts any value.
     */
    public static final DisabledState INSTANCE = new DisabledState(false);

    public DisabledState(boolean value) {
        super(value);
    }
}
