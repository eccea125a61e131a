package bluetooth.session;

import dortavio.core.bt.model.DortaVioBtDevice;

/**
 * Receives each DortaVioBtDevice reported by a scan.
 */
public interface BluetoothScanListener {
    void onDeviceScanned(DortaVioBtDevice ssDevice);
}
