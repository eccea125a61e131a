/*
 * Immutable toggle event that carries the checked flag for privacy mode camera 3. Equals and
 * hashCode depend only on that flag, so equal inputs give equal events.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class PrivacyModeCamera3ToggleEvent extends ToggleEventBase {
   public static final int $stable = 0;
   private final boolean isChecked;

   public PrivacyModeCamera3ToggleEvent(boolean isChecked) {
      this.isChecked = isChecked;
   }

   public final boolean getIsChecked() {
      return this.isChecked;
   }

   @Override
   public String toString() {
      // The output is labelled OnPrivacyModeCamera3 rather than with the class name, so log
      // searches need that label.
      return "OnPrivacyModeCamera3(isChecked=" + this.isChecked + ")";
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isChecked);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PrivacyModeCamera3ToggleEvent)) {
         return false;
      } else {
         PrivacyModeCamera3ToggleEvent other = (PrivacyModeCamera3ToggleEvent)o;
         return this.isChecked == other.isChecked;
      }
   }
}
