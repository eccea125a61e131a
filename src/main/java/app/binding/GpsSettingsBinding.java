package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of the GPS settings layout: an enable switch and a list of coordinate system
 * options.
 */
public final class GpsSettingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView menuHeaderCoordinateSystem;

    @NonNull
    public final RecyclerView recyclerGpsCoordinateSystemOptions;

    @NonNull
    public final SwitchMaterial switchGpsEnable;

    public GpsSettingsBinding(@NonNull LinearLayout rootView,
                              @NonNull TextView menuHeaderCoordinateSystem,
                              @NonNull RecyclerView recyclerGpsCoordinateSystemOptions,
                              @NonNull SwitchMaterial switchGpsEnable) {
        this.rootView = rootView;
        this.menuHeaderCoordinateSystem = menuHeaderCoordinateSystem;
        this.recyclerGpsCoordinateSystemOptions = recyclerGpsCoordinateSystemOptions;
        this.switchGpsEnable = switchGpsEnable;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
