/*
 * Immutable event that carries the switched state of the speed switch. Equality and hashing depend
 * only on that flag, so events built from the same state are interchangeable.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SpeedSwitchChangedEvent extends SettingNewStableMarkerC {
   public static final int $stable = 0;
   private final boolean isSwitched;

   public SpeedSwitchChangedEvent(boolean isSwitched) {
      this.isSwitched = isSwitched;
   }

   public final boolean getIsSwitched() {
      return this.isSwitched;
   }

   @Override
   public String toString() {
      // The label is OnSpeedSwitchChanged rather than the class name; log searches must use that
      // text.
      return "OnSpeedSwitchChanged(isSwitched=" + this.isSwitched + ")";
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isSwitched);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SpeedSwitchChangedEvent)) {
         return false;
      } else {
         SpeedSwitchChangedEvent other = (SpeedSwitchChangedEvent)o;
         return this.isSwitched == other.isSwitched;
      }
   }
}
