/*
 * Immutable value holding a switch's visibility and checked flags. Callers change the checked flag
 * through copyWithIsChecked, which keeps visibility. Equality and hashing cover both flags.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SwitchStateHolder {
   public static final int $stable = 0;
   private final boolean isChecked;
   private final boolean isVisible;

   /**
    * The visibility flag comes first in the parameter list, so callers must not swap the two
    * booleans.
    */
   public SwitchStateHolder(boolean isVisible, boolean isChecked) {
      this.isVisible = isVisible;
      this.isChecked = isChecked;
   }

   // Returns a copy of the given state with only the checked flag replaced.
   public static SwitchStateHolder copyWithIsChecked(SwitchStateHolder source, boolean isChecked) {
      boolean isVisible = source.isVisible;
      return new SwitchStateHolder(isVisible, isChecked);
   }

   public final boolean getIsChecked() {
      return this.isChecked;
   }

   public final boolean getIsVisible() {
      return this.isVisible;
   }

   @Override
   public int hashCode() {
      // The hash combines both flags, for example visible true and checked false gives
      // 1231*31+1237 = 39398.
      return Boolean.hashCode(this.isVisible) * 31 + Boolean.hashCode(this.isChecked);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SwitchStateHolder)) {
         return false;
      } else {
         SwitchStateHolder other = (SwitchStateHolder)o;
         // Negation binds before ==, so this test holds exactly when the two visibility flags
         // differ.
         if (!this.isVisible == other.isVisible) {
            return false;
         } else {
            return this.isChecked == other.isChecked;
         }
      }
   }

   @Override
   public String toString() {
      return "SwitchState(isVisible=" + this.isVisible + ", isChecked=" + this.isChecked + ")";
   }
}
