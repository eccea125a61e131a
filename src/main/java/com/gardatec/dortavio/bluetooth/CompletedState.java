/*
 * A stateless BluetoothState; callers share the single INSTANCE when comparing.
 */
package com.gardatec.dortavio.bluetooth;

public final class CompletedState extends BluetoothState {
    public static final int $stable = 0;
    public static final CompletedState INSTANCE = new CompletedState();
}
