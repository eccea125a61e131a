/*
 * A single Function1 class that stands for five VehicleListAdapter2 callbacks on a DashCamera,
 * picked by the select code. Code 0 is renamed, 1 enabled, 2 selected, 3 removed, and any other
 * value updated. invoke casts its argument to DashCamera, so an argument of another type throws
 * ClassCastException. It returns whatever the chosen static method returns.
 */
package com.gardatec.dortavio.view.adapters;

import com.gardatec.dortavio.model.DashCamera;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final int select;
    public final VehicleListAdapter2 owner;

    public MappingFunction(VehicleListAdapter2 vehicleListAdapter2, int i) {
        this.select = i;
        this.owner = vehicleListAdapter2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.select) {
            case 0:
                return VehicleListAdapter2.onDashCamRenamed(this.owner, (DashCamera) obj);
            case 1:
                return VehicleListAdapter2.onDashCamEnabled(this.owner, (DashCamera) obj);
            case 2:
                return VehicleListAdapter2.onDashCamSelected(this.owner, (DashCamera) obj);
            case 3:
                return VehicleListAdapter2.onDashCamRemoved(this.owner, (DashCamera) obj);
            // A negative value or one above 3 falls through to onDashCamUpdated.
            default:
                return VehicleListAdapter2.onDashCamUpdated(this.owner, (DashCamera) obj);
        }
    }
}
