/*
 * Immutable action that carries a switch's new checked state, with value semantics. Two instances
 * are equal exactly when their isChecked flags match, and hashCode derives from the same flag, so
 * equal actions hash alike. toString passes a class-named prefix and a closing parenthesis to
 * Helpers.concatBoolean.
 */
package app.insurance;

import action.BaseAction;
import app.util.Helpers;

public final class OnInsuranceSwitchChanged extends BaseAction {
   private final boolean isChecked;

   public OnInsuranceSwitchChanged(boolean isChecked) {
      this.isChecked = isChecked;
   }

   public final boolean isChecked() {
      return this.isChecked;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnInsuranceSwitchChanged)) {
         return false;
      } else {
         OnInsuranceSwitchChanged change = (OnInsuranceSwitchChanged)other;
         return this.isChecked == change.isChecked;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isChecked);
   }

   @Override
   public final String toString() {
      return Helpers.concatBoolean("OnInsuranceSwitchChanged(isChecked=", ")", this.isChecked);
   }
}
