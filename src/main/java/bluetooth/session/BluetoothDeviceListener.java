package bluetooth.session;

import dortavio.core.bt.model.DortaVioBtDevice;

/**
 * Receives DortaVioBtDevice instances as they appear and as they disappear.
 */
public interface BluetoothDeviceListener {
    void onDeviceFound(DortaVioBtDevice foundDevice);
    void onDeviceLost(DortaVioBtDevice lostDevice);
}
