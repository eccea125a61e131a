/*
 * A stateless BluetoothState; its single shared INSTANCE represents this state.
 */
package com.gardatec.dortavio.bluetooth;

public final class ConnectingState extends BluetoothState {
    public static final int $stable = 0;
    public static final ConnectingState INSTANCE = new ConnectingState();
}
