/*
 * Immutable toggle event that carries one checked flag for OverSpeed. Equality and hashing depend
 * on that flag alone, so events built with equal values compare equal.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class OverSpeedToggleEvent extends ToggleEventBase {
   public static final int $stable = 0;
   private final boolean isChecked;

   public OverSpeedToggleEvent(boolean isChecked) {
      this.isChecked = isChecked;
   }

   public final boolean getIsChecked() {
      return this.isChecked;
   }

   @Override
   public String toString() {
      return "OnOverSpeed(isChecked=" + this.isChecked + ")";
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so an event hashes to one of only
      // two values.
      return Boolean.hashCode(this.isChecked);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof OverSpeedToggleEvent)) {
         return false;
      } else {
         OverSpeedToggleEvent other = (OverSpeedToggleEvent)o;
         return this.isChecked == other.isChecked;
      }
   }
}
