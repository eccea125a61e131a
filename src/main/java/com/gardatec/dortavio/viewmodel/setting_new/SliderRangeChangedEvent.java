/*
 * Immutable event that carries the new integer value of a slider range. Equals and hashCode use
 * only that value, so events with the same number compare equal.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SliderRangeChangedEvent extends SettingNewStableMarkerC {
   public static final int $stable = 0;
   private final int newValue;

   public SliderRangeChangedEvent(int newValue) {
      this.newValue = newValue;
   }

   public final int getNewValue() {
      return this.newValue;
   }

   @Override
   public String toString() {
      return "OnSliderRangeChanged(newValue=" + this.newValue + ")";
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, so a newValue of 5 hashes to 5.
      return Integer.hashCode(this.newValue);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SliderRangeChangedEvent)) {
         return false;
      } else {
         SliderRangeChangedEvent other = (SliderRangeChangedEvent)o;
         return this.newValue == other.newValue;
      }
   }
}
