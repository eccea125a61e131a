/*
 * Single shared finished profile-setup step; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class ProfileSetupStepDone extends ProfileSetupStep {
   public static final int $stable = 0;
   public static final ProfileSetupStepDone INSTANCE = new ProfileSetupStepDone();
}
