/*
 * Undoes one registration when invoked, chosen by mode: 0 stops a device scan through the use
 * case's Bluetooth manager, 1 unregisters a network callback from the monitor's connectivity
 * manager, and any other value removes location updates from the location client; each path
 * returns Unit.
 */
package dortavio.core.bt.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dortavio.core.common.network.util.ConnectivityCallback;
import dortavio.core.common.network.util.NetworkStatusMonitor;
import dortavio.core.location.data.DeviceLocationClient;
import dortavio.core.location.data.LocationUpdateCallback;

public final class CleanupAction implements Function0 {
	public final int mode;
	public final Object receiver;
	public final Object value;

	public CleanupAction(Object someListener, Object value, int mode) {
		this.mode = mode;
		this.receiver = someListener;
		this.value = value;
	}

	@Override
	public final Object invoke() {
		// receiver and value must have the types this mode expects, or the casts throw
		// ClassCastException.
		switch(mode) {
			case 0: {
        AvailableDevicesUseCase useCase = (AvailableDevicesUseCase) receiver;
        AvailableDevicesUseCase.getBtManager(useCase).stopScan((DeviceScanListener) value);
        return Unit.INSTANCE;
      }
			case 1: {
				NetworkStatusMonitor monitor = (NetworkStatusMonitor) receiver;
				NetworkStatusMonitor.getConnectivityManager(monitor).unregisterNetworkCallback((ConnectivityCallback) value);
        return Unit.INSTANCE;
			}
		}

		DeviceLocationClient client = (DeviceLocationClient) receiver;
		DeviceLocationClient.getClient(client).removeLocationUpdates((LocationUpdateCallback) value);
    return Unit.INSTANCE;
	}
}
