/*
 * Immutable toggle event that carries one checked flag for MayDay. Equality and hashing look only
 * at that flag, so two events built with the same value are interchangeable.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class MayDayToggleEvent extends ToggleEventBase {
   public static final int $stable = 0;
   private final boolean isChecked;

   public MayDayToggleEvent(boolean isChecked) {
      this.isChecked = isChecked;
   }

   public final boolean getIsChecked() {
      return this.isChecked;
   }

   @Override
   public String toString() {
      // The text is labelled OnMayDay rather than the class name, so log output shows that label.
      return "OnMayDay(isChecked=" + this.isChecked + ")";
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isChecked);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MayDayToggleEvent)) {
         return false;
      } else {
         MayDayToggleEvent other = (MayDayToggleEvent)o;
         return this.isChecked == other.isChecked;
      }
   }
}
