/*
 * Holds the views of a volume and option settings panel under a LinearLayout root. They include a
 * Slider with add and less image buttons, mute and sound icons, three switches, an edit field, a
 * RecyclerView, and several title and threshold labels. Every view is passed to the constructor
 * and kept in a final field. The class sets up no lookup, inflation or listeners, and getRoot
 * returns the root LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class VolumeSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * imgBtnAdd and imgBtnLess are ImageButton fields separate from volumeSlider, and nothing in
     * this class connects them to it.
     */
    @NonNull
    public final ImageButton imgBtnAdd;

    @NonNull
    public final ImageButton imgBtnLess;

    @NonNull
    public final ImageView imgMute;

    @NonNull
    public final ImageView imgSound;

    @NonNull
    public final ConstraintLayout layoutVolumes;

    @NonNull
    public final LinearLayout limitLayout;

    /**
     * Typed only as View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View lineAppbarNewDesign2;

    @NonNull
    public final EditText settOptEdit;

    @NonNull
    public final RecyclerView settOptRecycler;

    /**
     * settOptSwitch, settSwitchOption and switchIradrSpeedLimit are three independent
     * SwitchMaterial fields, and each must be referenced by its own name.
     */
    @NonNull
    public final SwitchMaterial settOptSwitch;

    @NonNull
    public final SwitchMaterial settSwitchOption;

    @NonNull
    public final SwitchMaterial switchIradrSpeedLimit;

    @NonNull
    public final TextView txtAlertThreshold;

    @NonNull
    public final TextView txtSettOptRadioTitle;

    @NonNull
    public final TextView txtSettOptSwitchTitle;

    @NonNull
    public final TextView txtThreshold;

    @NonNull
    public final LinearLayout viewIradar;

    /**
     * A Material Slider, whose value is a float read with getValue.
     */
    @NonNull
    public final Slider volumeSlider;

    /**
     * Takes nineteen arguments and stores each unchanged, with no null checks.
     */
    public VolumeSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton imgBtnAdd, @NonNull ImageButton imgBtnLess,
            @NonNull ImageView imgMute, @NonNull ImageView imgSound,
            @NonNull ConstraintLayout layoutVolumes, @NonNull LinearLayout limitLayout,
            @NonNull View lineAppbarNewDesign2, @NonNull EditText settOptEdit,
            @NonNull RecyclerView settOptRecycler, @NonNull SwitchMaterial settOptSwitch,
            @NonNull SwitchMaterial settSwitchOption,
            @NonNull SwitchMaterial switchIradrSpeedLimit,
            @NonNull TextView txtAlertThreshold, @NonNull TextView txtSettOptRadioTitle,
            @NonNull TextView txtSettOptSwitchTitle, @NonNull TextView txtThreshold,
            @NonNull LinearLayout viewIradar, @NonNull Slider volumeSlider) {
        this.rootView = rootView;
        this.imgBtnAdd = imgBtnAdd;
        this.imgBtnLess = imgBtnLess;
        this.imgMute = imgMute;
        this.imgSound = imgSound;
        this.layoutVolumes = layoutVolumes;
        this.limitLayout = limitLayout;
        this.lineAppbarNewDesign2 = lineAppbarNewDesign2;
        this.settOptEdit = settOptEdit;
        this.settOptRecycler = settOptRecycler;
        this.settOptSwitch = settOptSwitch;
        this.settSwitchOption = settSwitchOption;
        this.switchIradrSpeedLimit = switchIradrSpeedLimit;
        this.txtAlertThreshold = txtAlertThreshold;
        this.txtSettOptRadioTitle = txtSettOptRadioTitle;
        this.txtSettOptSwitchTitle = txtSettOptSwitchTitle;
        this.txtThreshold = txtThreshold;
        this.viewIradar = viewIradar;
        this.volumeSlider = volumeSlider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
