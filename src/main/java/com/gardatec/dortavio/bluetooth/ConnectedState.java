/*
 * A stateless BluetoothState shared through INSTANCE, so identity comparison suffices.
 */
package com.gardatec.dortavio.bluetooth;

public final class ConnectedState extends BluetoothState {
    public static final int $stable = 0;
    public static final ConnectedState INSTANCE = new ConnectedState();
}
