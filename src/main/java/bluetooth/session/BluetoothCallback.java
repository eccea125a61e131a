/*
 * Callback contract for delivering a result with info text and enabled-state changes.
 */
package bluetooth.session;

import app.settings2.RadarAlert;

public interface BluetoothCallback {
    void onResult(RadarAlert alert, String info);
    void onEnabledChanged(boolean isEnabled);

    void getLatitude();
}
