package app.dialogs;

import app.helpers.PipSupport;

public final class ExitAction extends PipSupport {
    /**
     * Adds no fields of its own; reuse this INSTANCE.
     */
    public static final ExitAction INSTANCE = new ExitAction();
}
