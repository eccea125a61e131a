/*
 * Click listener that dispatches on classId and casts target to the type each case needs. Id 0
 * calls TrafficSettingsScreen.toggleTraffic. Id 1 passes a CarFeedbackAction to
 * CarFeedbackAction.a. Id 2 passes a Function0 to CarAudioGuidanceAction.a. Any other id passes a
 * NeedsLocationPermissionsScreen to NeedsLocationPermissionsScreen.c. A target of the wrong type
 * for its id fails with ClassCastException when clicked.
 */
package com.gardatec.maps.service.screenfactories;

import androidx.car.app.model.OnClickListener;

import com.mapbox.navigation.ui.androidauto.feedback.ui.CarFeedbackAction;
import com.mapbox.navigation.ui.androidauto.navigation.audioguidance.CarAudioGuidanceAction;
import com.mapbox.navigation.ui.androidauto.permissions.NeedsLocationPermissionsScreen;

import kotlin.jvm.functions.Function0;

public final class ClickActionListener implements OnClickListener {
    public final int classId;
    public final Object target;

    public ClickActionListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onClick() {
        switch (this.classId) {
            case 0:
                TrafficSettingsScreen.toggleTraffic((TrafficSettingsScreen) this.target);
                return;
            case 1:
                CarFeedbackAction.a((CarFeedbackAction) this.target);
                return;
            case 2:
                CarAudioGuidanceAction.a((Function0) this.target);
                return;
            default:
                NeedsLocationPermissionsScreen.c((NeedsLocationPermissionsScreen) this.target);
                return;
        }
    }
}
