/*
 * Immutable toggle event that carries the checked flag for the privacy mode audio switch. Equals
 * and hashCode use only that flag, so two events with the same value are interchangeable.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class PrivacyModeAudioToggleEvent extends ToggleEventBase {
   public static final int $stable = 0;
   private final boolean isChecked;

   public PrivacyModeAudioToggleEvent(boolean isChecked) {
      this.isChecked = isChecked;
   }

   public final boolean getIsChecked() {
      return this.isChecked;
   }

   @Override
   public String toString() {
      // The label is OnPrivacyModeAudio, not the class name, so searches in logs must use that
      // text.
      return "OnPrivacyModeAudio(isChecked=" + this.isChecked + ")";
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isChecked);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PrivacyModeAudioToggleEvent)) {
         return false;
      } else {
         PrivacyModeAudioToggleEvent other = (PrivacyModeAudioToggleEvent)o;
         return this.isChecked == other.isChecked;
      }
   }
}
