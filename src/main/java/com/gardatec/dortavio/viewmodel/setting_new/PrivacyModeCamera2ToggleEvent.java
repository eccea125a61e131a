/*
 * Immutable toggle event that carries the checked flag for privacy mode camera 2. Equals and
 * hashCode compare only that flag, so events built with equal values are interchangeable.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class PrivacyModeCamera2ToggleEvent extends ToggleEventBase {
   public static final int $stable = 0;
   private final boolean isChecked;

   public PrivacyModeCamera2ToggleEvent(boolean isChecked) {
      this.isChecked = isChecked;
   }

   public final boolean getIsChecked() {
      return this.isChecked;
   }

   @Override
   public String toString() {
      return "OnPrivacyModeCamera2(isChecked=" + this.isChecked + ")";
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so each event hashes to one of
      // two values.
      return Boolean.hashCode(this.isChecked);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PrivacyModeCamera2ToggleEvent)) {
         return false;
      } else {
         PrivacyModeCamera2ToggleEvent other = (PrivacyModeCamera2ToggleEvent)o;
         return this.isChecked == other.isChecked;
      }
   }
}
