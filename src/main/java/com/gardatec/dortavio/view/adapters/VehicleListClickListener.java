/*
 * Nine callbacks in all. Two take a Vehicle, to open its details or report it changed. Seven take
 * a DashCamera, to open its info or settings, dispatch selection, checking or vehicle clicks, or
 * show dialogs.
 */
package com.gardatec.dortavio.view.adapters;

import com.gardatec.dortavio.model.DashCamera;
import com.gardatec.dortavio.model.Vehicle;

/**
 * Receives the clicks of VehicleListAdapter2's vehicle cards and their device rows.
 */
public interface VehicleListClickListener {
    void openVehicleDetails(Vehicle vehicle);

    void openDashCameraInfo(DashCamera dashCamera);

    void dispatchDashCameraSelected(DashCamera dashCamera);

    void dispatchDashCameraChecked(DashCamera dashCamera);

    void dispatchDashCameraVehicleClicked(DashCamera dashCamera);

    void openDashCameraSettings(DashCamera dashCamera);

    void showDashCameraDialog(DashCamera dashCamera);

    void showNotPossibleDialog(DashCamera dashCamera);

    void notifyVehicleChanged(Vehicle vehicle);
}
