package app.dialogs;

import app.helpers.PipSupport;

public final class CancelAction extends PipSupport {
    /**
     * Adds no fields of its own; reuse this INSTANCE.
     */
    public static final CancelAction INSTANCE = new CancelAction();
}
