/*
 * Holds direct references to the widgets of an alert-settings layout whose root is a ScrollView,
 * so screen code can reach each view without repeated lookups. The constructor receives every view
 * already found and stores it in the matching final field. Nothing is looked up, inflated or
 * changed here. getRoot hands back the ScrollView for display, while the public fields are read
 * and written by whatever code drives the screen. Because all 45 references are fixed at
 * construction, a binding stays tied to one view tree and must be rebuilt if that tree is inflated
 * again.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding, whose only requirement is getRoot, so it can be passed wherever a
 * generic ViewBinding is expected.
 */
public final class AlertSettingsBinding implements ViewBinding {
    /**
     * Kept private and typed as ScrollView, so callers see it only as a plain View through
     * getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout alertThresholdLayout;

    @NonNull
    public final MaterialTextView btnHide;

    @NonNull
    public final ImageView imgAttention;
    /**
     * One of six ImageButton references. The binding attaches no click handling, so any listener
     * must be set by the code that owns this object.
     */
    @NonNull
    public final ImageButton imgBtnAdd;

    @NonNull
    public final ImageButton imgBtnExpAdd;

    @NonNull
    public final ImageButton imgBtnExpLess;

    @NonNull
    public final ImageButton imgBtnINVAdd;

    @NonNull
    public final ImageButton imgBtnINVLess;

    @NonNull
    public final ImageButton imgBtnLess;

    @NonNull
    public final ConstraintLayout layoutDetails;

    /**
     * One of five fields typed only as View, so only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View lineAppbarNewDesign;

    @NonNull
    public final View lineAppbarNewDesign2;

    @NonNull
    public final View lineAppbarNewDesign4;

    @NonNull
    public final LinearLayout linearExpo;

    @NonNull
    public final LinearLayout linearInv;

    /**
     * First of 15 SwitchMaterial fields. The binding neither reads nor stores their checked state,
     * so listeners and initial values come from the owner.
     */
    @NonNull
    public final SwitchMaterial switch360Alerts;

    @NonNull
    public final SwitchMaterial switchAicWdr;

    @NonNull
    public final SwitchMaterial switchAutoUploadLocked;

    @NonNull
    public final SwitchMaterial switchEmergency;

    @NonNull
    public final SwitchMaterial switchFavorites;

    @NonNull
    public final SwitchMaterial switchInciReport;

    @NonNull
    public final SwitchMaterial switchIradrAnnounce;

    @NonNull
    public final SwitchMaterial switchIradrDisplay;

    @NonNull
    public final SwitchMaterial switchIradrRealtimeDriveAlerts;

    @NonNull
    public final SwitchMaterial switchIradrSpeedLimit;

    @NonNull
    public final SwitchMaterial switchMaydayAlert;

    @NonNull
    public final SwitchMaterial switchPrivacyAudio;

    @NonNull
    public final SwitchMaterial switchPrivacyCamera2;

    @NonNull
    public final SwitchMaterial switchPrivacyCamera3;

    @NonNull
    public final SwitchMaterial switchTbt;

    @NonNull
    public final TextView txtAicExposure;

    @NonNull
    public final TextView txtAlertThreshold;

    /**
     * btnHide and this field are typed as MaterialTextView, a TextView subclass, so any TextView
     * call works on them too.
     */
    @NonNull
    public final MaterialTextView txtCaution;

    @NonNull
    public final TextView txtExposureVal;
    @NonNull
    public final TextView txtINVVal;

    @NonNull
    public final TextView txtInteriorNightVision;

    @NonNull
    public final TextView txtThreshold;

    @NonNull
    public final TextView txtTitle;

    /**
     * First of four LinearLayout containers at the end of the field list. Hiding one of them
     * through setVisibility also hides whatever views it contains.
     */
    @NonNull
    public final LinearLayout viewAic;

    @NonNull
    public final LinearLayout viewDriveSmater;

    @NonNull
    public final LinearLayout viewIradar;

    @NonNull
    public final LinearLayout viewPrivacyMode;

    public AlertSettingsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout alertThresholdLayout,
            @NonNull MaterialTextView btnHide, @NonNull ImageView imgAttention, @NonNull ImageButton imgBtnAdd,
            @NonNull ImageButton imgBtnExpAdd, @NonNull ImageButton imgBtnExpLess, @NonNull ImageButton imgBtnINVAdd,
            @NonNull ImageButton imgBtnINVLess, @NonNull ImageButton imgBtnLess,
            @NonNull ConstraintLayout layoutDetails, @NonNull View line1, @NonNull View line2,
            @NonNull View lineAppbarNewDesign, @NonNull View lineAppbarNewDesign2, @NonNull View lineAppbarNewDesign4,
            @NonNull LinearLayout linearExpo, @NonNull LinearLayout linearInv,
            @NonNull SwitchMaterial switch360Alerts, @NonNull SwitchMaterial switchAicWdr,
            @NonNull SwitchMaterial switchAutoUploadLocked, @NonNull SwitchMaterial switchEmergency,
            @NonNull SwitchMaterial switchFavorites, @NonNull SwitchMaterial switchInciReport,
            @NonNull SwitchMaterial switchIradrAnnounce, @NonNull SwitchMaterial switchIradrDisplay,
            @NonNull SwitchMaterial switchIradrRealtimeDriveAlerts, @NonNull SwitchMaterial switchIradrSpeedLimit,
            @NonNull SwitchMaterial switchMaydayAlert, @NonNull SwitchMaterial switchPrivacyAudio,
            @NonNull SwitchMaterial switchPrivacyCamera2, @NonNull SwitchMaterial switchPrivacyCamera3,
            @NonNull SwitchMaterial switchTbt, @NonNull TextView txtAicExposure, @NonNull TextView txtAlertThreshold,
            @NonNull MaterialTextView txtCaution, @NonNull TextView txtExposureVal, @NonNull TextView txtINVVal,
            @NonNull TextView txtInteriorNightVision, @NonNull TextView txtThreshold, @NonNull TextView txtTitle,
            @NonNull LinearLayout viewAic, @NonNull LinearLayout viewDriveSmater, @NonNull LinearLayout viewIradar,
            @NonNull LinearLayout viewPrivacyMode) {
        // These are plain assignments with no validation or side effects. Their order does not
        // matter because no step reads another field.
        this.rootView = rootView;
        this.alertThresholdLayout = alertThresholdLayout;
        this.btnHide = btnHide;
        this.imgAttention = imgAttention;
        this.imgBtnAdd = imgBtnAdd;
        this.imgBtnExpAdd = imgBtnExpAdd;
        this.imgBtnExpLess = imgBtnExpLess;
        this.imgBtnINVAdd = imgBtnINVAdd;
        this.imgBtnINVLess = imgBtnINVLess;
        this.imgBtnLess = imgBtnLess;
        this.layoutDetails = layoutDetails;
        this.line1 = line1;
        this.line2 = line2;
        this.lineAppbarNewDesign = lineAppbarNewDesign;
        this.lineAppbarNewDesign2 = lineAppbarNewDesign2;
        this.lineAppbarNewDesign4 = lineAppbarNewDesign4;
        this.linearExpo = linearExpo;
        this.linearInv = linearInv;
        this.switch360Alerts = switch360Alerts;
        this.switchAicWdr = switchAicWdr;
        this.switchAutoUploadLocked = switchAutoUploadLocked;
        this.switchEmergency = switchEmergency;
        this.switchFavorites = switchFavorites;
        this.switchInciReport = switchInciReport;
        this.switchIradrAnnounce = switchIradrAnnounce;
        this.switchIradrDisplay = switchIradrDisplay;
        this.switchIradrRealtimeDriveAlerts = switchIradrRealtimeDriveAlerts;
        this.switchIradrSpeedLimit = switchIradrSpeedLimit;
        this.switchMaydayAlert = switchMaydayAlert;
        this.switchPrivacyAudio = switchPrivacyAudio;
        this.switchPrivacyCamera2 = switchPrivacyCamera2;
        this.switchPrivacyCamera3 = switchPrivacyCamera3;
        this.switchTbt = switchTbt;
        this.txtAicExposure = txtAicExposure;
        this.txtAlertThreshold = txtAlertThreshold;
        this.txtCaution = txtCaution;
        this.txtExposureVal = txtExposureVal;
        this.txtINVVal = txtINVVal;
        this.txtInteriorNightVision = txtInteriorNightVision;
        this.txtThreshold = txtThreshold;
        this.txtTitle = txtTitle;
        this.viewAic = viewAic;
        this.viewDriveSmater = viewDriveSmater;
        this.viewIradar = viewIradar;
        this.viewPrivacyMode = viewPrivacyMode;
    }

    /**
     * Returns the stored ScrollView as a View. It is the same object on every call, so repeated
     * calls never inflate or create anything.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
