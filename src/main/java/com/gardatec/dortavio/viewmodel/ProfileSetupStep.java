/*
 * Common supertype of ProfileSetupStepDone; it has no members itself.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class ProfileSetupStep {
   public static final int $stable = 0;
}
