package app.insurance;

import action.BaseAction;

public final class OnContinueClicked extends BaseAction {
   /**
    * Shared instance; this class declares no fields of its own.
    */
   public static final OnContinueClicked INSTANCE = new OnContinueClicked();
}
