package alertresources;

import com.gardatec.dortavio.R;

public abstract class AlertIds {
    public static final int buttonAccident = R.id.buttonAccident;
    public static final int buttonBigCautionArea = R.id.buttonBigCautionArea;
    public static final int buttonBigPhotoEnforcement = R.id.buttonBigPhotoEnforcement;
    public static final int buttonBigTrafficJam = R.id.buttonBigTrafficJam;
    public static final int buttonCancel = R.id.buttonCancel;
    public static final int buttonDetour = R.id.buttonDetour;
    public static final int buttonMobileCamera = R.id.buttonMobileCamera;
    public static final int buttonMovingPolice = R.id.buttonMovingPolice;
    public static final int buttonRoadHazard = R.id.buttonRoadHazard;
    public static final int buttonSpeedCamera = R.id.buttonSpeedCamera;
    public static final int buttonStationaryPolice = R.id.buttonStationaryPolice;
    public static final int buttonWorkZone = R.id.buttonWorkZone;
    public static final int layoutCautionArea = R.id.layoutCautionArea;
    public static final int layoutPhotoEnforcement = R.id.layoutPhotoEnforcement;
    public static final int layoutPoliceSpotted = R.id.layoutPoliceSpotted;
}
