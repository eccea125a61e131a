/*
 * Adapts the device manager to SpeedReading: each getSpeed call fetches the manager's over-speed
 * holder and returns its display over value.
 */
package dortavio.core.bluetooth;

import org.jetbrains.annotations.NotNull;

import com.gardatec.dortavio.utility.SpeedLimitChecker;

import bluetooth.session.SpeedReading;

public final class ConnectionStatusProvider implements SpeedReading {
  final BluetoothDeviceManager manager;

  public ConnectionStatusProvider(@NotNull BluetoothDeviceManager manager) {
    this.manager = manager;
  }

  public final int getSpeed() {
    return ((SpeedLimitChecker) BluetoothDeviceManager.getOverSpeedHolder(manager)).getDisplayOverValue();
  }
}
