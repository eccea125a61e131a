/*
 * A stateless BluetoothState whose single INSTANCE serves every caller alike.
 */
package com.gardatec.dortavio.bluetooth;

public final class IdleState extends BluetoothState {
    public static final int $stable = 0;
    public static final IdleState INSTANCE = new IdleState();
}
