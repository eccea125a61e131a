/*
 * A stateless BluetoothState; the one INSTANCE is reused wherever it is needed.
 */
package com.gardatec.dortavio.bluetooth;

public final class ErrorState extends BluetoothState {
    public static final int $stable = 0;
    public static final ErrorState INSTANCE = new ErrorState();
}
