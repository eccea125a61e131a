package app.presentation.state;

public final class EnabledState extends ToggleState {
    /**
     * INSTANCE carries true; the public constructor still accepts any value.
     */
    public static final EnabledState INSTANCE = new EnabledState(true);

    public EnabledState(boolean value) {
        super(value);
    }
}
