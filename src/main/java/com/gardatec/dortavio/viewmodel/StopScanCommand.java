/*
 * Single shared stop-scan command; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class StopScanCommand extends ScreenStateBase {
   public static final int $stable = 0;
   public static final StopScanCommand INSTANCE = new StopScanCommand();
}
