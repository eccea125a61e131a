/*
 * A stateless BluetoothState; code refers to its shared INSTANCE.
 */
package com.gardatec.dortavio.bluetooth;

public final class UploadingState extends BluetoothState {
    public static final int $stable = 0;
    public static final UploadingState INSTANCE = new UploadingState();
}
