/*
 * Single shared cancellation marker; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class ScanCancelled extends AwaitNotificationContinuation {
   public static final int $stable = 0;
   public static final ScanCancelled INSTANCE = new ScanCancelled();
}
