package app.insurance;

import action.BaseAction;

public final class OnRetryClicked extends BaseAction {
   /**
    * Shared instance; this class declares no fields of its own.
    */
   public static final OnRetryClicked INSTANCE = new OnRetryClicked();
}
