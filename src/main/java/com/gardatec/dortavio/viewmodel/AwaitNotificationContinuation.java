/*
 * Abstract and memberless; ScanCancelled is its only subtype shown here.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class AwaitNotificationContinuation {
   public static final int $stable = 0;
}
