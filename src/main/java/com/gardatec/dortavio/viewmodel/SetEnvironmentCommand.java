/*
 * Screen command that carries an environment index as an immutable value, compared and hashed by
 * that index alone.
 */
package com.gardatec.dortavio.viewmodel;

public final class SetEnvironmentCommand extends ScreenStateBase {
   public static final int $stable = 0;
   private final int envIndex;

   public SetEnvironmentCommand(int envIndex) {
      this.envIndex = envIndex;
   }

   public final int getEnvIndex() {
      return this.envIndex;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetEnvironmentCommand)) {
         return false;
      } else {
         SetEnvironmentCommand command = (SetEnvironmentCommand)other;
         // Only envIndex is compared, so two commands with index 1 are equal and share hash 1.
         return this.envIndex == command.envIndex;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.envIndex);
   }

   @Override
   public String toString() {
      // The text label uses the short prefix SetEnv rather than the class name.
      return android.support.v4.media.StringJoins.wrap(this.envIndex, "SetEnv(envIndex=", ")");
   }
}
