package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the app settings list. rootView and rootAppSettings are both ConstraintLayouts and are
 * kept as separate fields.
 */
public final class AppSettingsList implements ViewBinding {

    /** The root layout of the app settings screen. */
    @NonNull
    private final ConstraintLayout rootView;

    /** RecyclerView used to display the list of app settings options. */
    @NonNull
    public final RecyclerView recycleViewAppSetting;

    /** App settings container layout. */
    @NonNull
    public final ConstraintLayout rootAppSettings;

    /**
     * Stores the views as passed; nothing here requires rootAppSettings to differ from rootView.
     */
    public AppSettingsList(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycleViewAppSetting,
            @NonNull ConstraintLayout rootAppSettings) {
        this.rootView = rootView;
        this.recycleViewAppSetting = recycleViewAppSetting;
        this.rootAppSettings = rootAppSettings;
    }

    /**
     * Only View is exposed; casting to ConstraintLayout is up to the caller.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
