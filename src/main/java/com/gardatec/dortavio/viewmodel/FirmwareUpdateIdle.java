/*
 * Single shared idle firmware state; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class FirmwareUpdateIdle extends FirmwareUpdateState {
   public static final int $stable = 0;
   public static final FirmwareUpdateIdle INSTANCE = new FirmwareUpdateIdle();
}
