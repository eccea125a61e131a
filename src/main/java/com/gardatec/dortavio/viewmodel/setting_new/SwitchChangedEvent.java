/*
 * Immutable event that carries one switched flag for a generic switch change. Equals and hashCode
 * compare only that flag, so equal inputs yield equal events.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SwitchChangedEvent extends SettingNewStableMarkerC {
   public static final int $stable = 0;
   private final boolean isSwitched;

   public SwitchChangedEvent(boolean isSwitched) {
      this.isSwitched = isSwitched;
   }

   public final boolean getIsSwitched() {
      return this.isSwitched;
   }

   @Override
   public String toString() {
      return "OnSwitchChanged(isSwitched=" + this.isSwitched + ")";
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false, giving only two possible hashes.
      return Boolean.hashCode(this.isSwitched);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SwitchChangedEvent)) {
         return false;
      } else {
         SwitchChangedEvent other = (SwitchChangedEvent)o;
         return this.isSwitched == other.isSwitched;
      }
   }
}
