package app.insurance;

import action.BaseAction;

public final class OnSubmitClicked extends BaseAction {
   /**
    * Shared instance; this class declares no fields of its own.
    */
   public static final OnSubmitClicked INSTANCE = new OnSubmitClicked();
}
