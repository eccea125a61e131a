package app.dialogs;

import app.helpers.AppUtils;

public final class ScanAction extends AppUtils {
    /**
     * Adds no fields of its own; reuse this INSTANCE.
     */
    public static final ScanAction INSTANCE = new ScanAction();
}
