/*
 * Single shared start-scan command; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class StartScanCommand extends ScreenStateBase {
   public static final int $stable = 0;
   public static final StartScanCommand INSTANCE = new StartScanCommand();
}
