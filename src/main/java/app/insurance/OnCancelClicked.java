package app.insurance;

import action.BaseAction;

public final class OnCancelClicked extends BaseAction {
   /**
    * Shared instance; this class declares no fields of its own.
    */
   public static final OnCancelClicked INSTANCE = new OnCancelClicked();
}
