/*
 * Abstract base with no behaviour, extended by the state singletons.
 */
package com.gardatec.dortavio.bluetooth;

public abstract class BluetoothState {
    public static final int $stable = 0;
}
