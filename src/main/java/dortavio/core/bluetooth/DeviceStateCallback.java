package dortavio.core.bluetooth;

import android.bluetooth.BluetoothProfile;

import org.jetbrains.annotations.NotNull;

import dortavio.core.bt.model.DeviceConnectionState;
import dortavio.core.bt.model.DortaVioBtDevice;

import bluetooth.session.ConnectionCallback;

/**
 * Keeps the manager's view of one device in step with its link state; each instance serves one
 * device and unregisters itself on disconnect.
 */
public final class DeviceStateCallback extends ConnectionCallback {
  final BluetoothDeviceManager manager;

  final DortaVioBtDevice device;

  public DeviceStateCallback(
      @NotNull BluetoothDeviceManager manager,
      @NotNull DortaVioBtDevice device
  ) {
    this.manager = manager;
    this.device = device;
  }

  @Override
  public final void onConnectionStateChanged(int connectionState) {
    if (connectionState != BluetoothProfile.STATE_DISCONNECTED) {
      // connecting and disconnecting only trigger the refresh below
      if (connectionState == BluetoothProfile.STATE_CONNECTED) {
        BluetoothDeviceManager.postUiEvent(manager, device, DeviceConnectionState.CONNECTED);
      }
    } else {
      // Removed first, so later state changes on this device no longer reach this instance.
      device.removeConnectionCallback(this);
      // Devices are keyed by Bluetooth address; the entry is dropped even while the device is
      // being removed.
      manager.getAvailableDevices().remove(device.getDevice().getAddress());
      // A device being removed posts no DISCONNECTED event, so the UI keeps its previous state.
      if (!device.isBeingRemoved()) {
        BluetoothDeviceManager.postUiEvent(manager, device, DeviceConnectionState.DISCONNECTED);
      }
    }
    manager.refreshDevices();
  }
}
