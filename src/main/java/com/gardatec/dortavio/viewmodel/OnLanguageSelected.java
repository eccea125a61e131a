/*
 * Settings action that carries the index of the chosen language. Two actions with the same index
 * are equal and hash the same.
 */
package com.gardatec.dortavio.viewmodel;

public final class OnLanguageSelected extends SettingsAction {
   public static final int $stable = 0;
   private final int index;

   public OnLanguageSelected(int index) {
      this.index = index;
   }

   public final int getIndex() {
      return this.index;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnLanguageSelected)) {
         return false;
      } else {
         OnLanguageSelected event = (OnLanguageSelected)other;
         // Only the index is compared, so OnLanguageSelected(2) equals any other
         // OnLanguageSelected(2).
         return this.index == event.index;
      }
   }

   @Override
   public int hashCode() {
      // The hash is the index itself, so index 2 hashes to 2.
      return Integer.hashCode(this.index);
   }

   @Override
   public String toString() {
      return android.support.v4.media.StringJoins.wrap(this.index, "OnLanguageSelected(index=", ")");
   }
}
