/*
 * Error event whose message resource is fixed by the no-argument constructor, so every instance
 * carries the same string id.
 */
package com.gardatec.dortavio.viewmodel;

import com.gardatec.dortavio.R;

public final class ShowError extends ViewErrorEvent {
   public static final int $stable = 0;
   private final int messageRes;

   public ShowError() {
      this.messageRes = R.string.settings_profiles_load_error;
   }

   public final int getMessageRes() {
      return this.messageRes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowError)) {
         return false;
      } else {
         ShowError error = (ShowError)other;
         // Because messageRes never differs, any two ShowError instances are equal and share one
         // hash code.
         return this.messageRes == error.messageRes;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.messageRes);
   }

   @Override
   public String toString() {
      return android.support.v4.media.StringJoins.wrap(this.messageRes, "ShowError(messageRes=", ")");
   }
}
