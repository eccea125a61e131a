/*
 * Click listener for CheckDataScreen. classId 0 switches the screen to DetailsState before
 * starting the full data check, and any other id launches the host app through
 * CheckDataScreen.launchHostApp.
 */
package com.gardatec.maps.service.screenfactories;

import androidx.car.app.model.OnClickListener;

public final class ScreenClickListener implements OnClickListener {
    public final int classId;
    public final CheckDataScreen screen;

    public ScreenClickListener(CheckDataScreen checkDataScreen, int i) {
        this.classId = i;
        this.screen = checkDataScreen;
    }

    @Override
    public final void onClick() {
        switch (this.classId) {
            case 0:
                this.screen.setState(DetailsState.INSTANCE);
                this.screen.startCheckAllData();
                return;
            default:
                CheckDataScreen.launchHostApp(this.screen);
                return;
        }
    }
}
