/*
 * Immutable value holding one progress number, with value-based equality so two states with the
 * same progress compare equal and hash alike.
 */
package com.gardatec.dortavio.viewmodel;

public final class ApplyDeviceProfileState {
   public static final int $stable = 0;
   private final int progress;

   public ApplyDeviceProfileState(int progress) {
      this.progress = progress;
   }

   public final int getProgress() {
      return this.progress;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApplyDeviceProfileState)) {
         return false;
      } else {
         ApplyDeviceProfileState state = (ApplyDeviceProfileState)other;
         // Equality rests only on progress: states built with 40 and 40 are equal, while 40 and 41
         // are not.
         return this.progress == state.progress;
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, so progress 40 hashes to 40, which keeps
      // hashing in step with equals.
      return Integer.hashCode(this.progress);
   }

   @Override
   public String toString() {
      return android.support.v4.media.StringJoins.wrap(this.progress, "ApplyDeviceProfileState(progress=", ")");
   }
}
