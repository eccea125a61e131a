/*
 * Holds the views of a screen rooted in a linear layout: a cancel text, three constraint-layout
 * containers, and icon-with-text buttons held as nested bindings. Every view is passed in already
 * found, nothing here looks anything up, and getRoot is the only method.
 */
package alert.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReportTypeBinding implements ViewBinding {

    /**
     * Row-style buttons are nested IconTextRowBinding objects, so their image and label are
     * reached through iv and tv rather than directly.
     */
    @NonNull
    public final IconTextRowBinding buttonAccident;

    /**
     * The Big buttons use IconTextBinding instead, which exposes the same iv and tv pair.
     */
    @NonNull
    public final IconTextBinding buttonBigCautionArea;

    @NonNull
    public final IconTextBinding buttonBigPhotoEnforcement;

    @NonNull
    public final IconTextBinding buttonBigTrafficJam;

    /**
     * Cancel is a bare TextView, not a nested binding, so it has no image.
     */
    @NonNull
    public final TextView buttonCancel;

    @NonNull
    public final IconTextRowBinding buttonDetour;

    @NonNull
    public final IconTextRowBinding buttonMobileCamera;

    @NonNull
    public final IconTextRowBinding buttonMovingPolice;

    @NonNull
    public final IconTextRowBinding buttonRoadHazard;

    @NonNull
    public final IconTextRowBinding buttonSpeedCamera;

    @NonNull
    public final IconTextRowBinding buttonStationaryPolice;

    @NonNull
    public final IconTextRowBinding buttonWorkZone;

    /**
     * These containers are plain ConstraintLayout references, kept apart from the button bindings.
     */
    @NonNull
    public final ConstraintLayout layoutCautionArea;

    @NonNull
    public final ConstraintLayout layoutPhotoEnforcement;

    @NonNull
    public final ConstraintLayout layoutPoliceSpotted;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The root comes first, then the other views in field order. With this many parameters of
     * repeated types, a swapped argument still compiles, so callers must match the order by hand.
     */
    public ReportTypeBinding(LinearLayout rootView, IconTextRowBinding buttonAccident, IconTextBinding buttonBigCautionArea, IconTextBinding buttonBigPhotoEnforcement, IconTextBinding buttonBigTrafficJam, TextView buttonCancel, IconTextRowBinding buttonDetour, IconTextRowBinding buttonMobileCamera, IconTextRowBinding buttonMovingPolice, IconTextRowBinding buttonRoadHazard, IconTextRowBinding buttonSpeedCamera, IconTextRowBinding buttonStationaryPolice, IconTextRowBinding buttonWorkZone, ConstraintLayout layoutCautionArea, ConstraintLayout layoutPhotoEnforcement, ConstraintLayout layoutPoliceSpotted) {
        this.rootView = rootView;
        this.buttonAccident = buttonAccident;
        this.buttonBigCautionArea = buttonBigCautionArea;
        this.buttonBigPhotoEnforcement = buttonBigPhotoEnforcement;
        this.buttonBigTrafficJam = buttonBigTrafficJam;
        this.buttonCancel = buttonCancel;
        this.buttonDetour = buttonDetour;
        this.buttonMobileCamera = buttonMobileCamera;
        this.buttonMovingPolice = buttonMovingPolice;
        this.buttonRoadHazard = buttonRoadHazard;
        this.buttonSpeedCamera = buttonSpeedCamera;
        this.buttonStationaryPolice = buttonStationaryPolice;
        this.buttonWorkZone = buttonWorkZone;
        this.layoutCautionArea = layoutCautionArea;
        this.layoutPhotoEnforcement = layoutPhotoEnforcement;
        this.layoutPoliceSpotted = layoutPoliceSpotted;
    }

    /**
     * Unlike the other bindings here, this one has no getRootLayout, so callers that need the
     * LinearLayout must cast this result.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
