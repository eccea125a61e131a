package app.dialogs;

import app.core.StreamHelpers;

public final class ConfirmDialogAction extends StreamHelpers {
    /**
     * Adds no fields of its own; reuse this INSTANCE.
     */
    public static final ConfirmDialogAction INSTANCE = new ConfirmDialogAction();
}
