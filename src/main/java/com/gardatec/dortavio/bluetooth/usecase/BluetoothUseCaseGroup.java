/*
 * Declares a final class with no members, so it holds no state or behaviour.
 */
package com.gardatec.dortavio.bluetooth.usecase;

public final class BluetoothUseCaseGroup {
}
