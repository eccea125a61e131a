/*
 * Groups typed references to a scrolling screen's views: two buttons, a content container, the
 * device list, and two alternate containers, each with its own title and description text. Every
 * view is passed in already found. The class does no lookups and only exposes the views, with the
 * root reachable solely through getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DevicesBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final MaterialButton buttonDevices;
    @NonNull
    public final MaterialButton buttonSeeCompatibleDevices;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutNoCompatibleDevices;
    @NonNull
    public final ConstraintLayout layoutNoConnectedDevices;
    /**
     * This binding sets no adapter or layout manager on rvDevices; it only holds the reference.
     */
    @NonNull
    public final RecyclerView rvDevices;
    @NonNull
    public final TextView tvDescriptionCompatible;
    @NonNull
    public final TextView tvDescriptionConnected;
    @NonNull
    public final TextView tvTitleCompatible;
    @NonNull
    public final TextView tvTitleConnected;

    public DevicesBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton buttonDevices,
            @NonNull MaterialButton buttonSeeCompatibleDevices,
            @NonNull LinearLayout layoutContent,
            @NonNull ConstraintLayout layoutNoCompatibleDevices,
            @NonNull ConstraintLayout layoutNoConnectedDevices,
            @NonNull RecyclerView rvDevices, @NonNull TextView tvDescriptionCompatible,
            @NonNull TextView tvDescriptionConnected, @NonNull TextView tvTitleCompatible,
            @NonNull TextView tvTitleConnected) {
        this.rootView = rootView;
        this.buttonDevices = buttonDevices;
        this.buttonSeeCompatibleDevices = buttonSeeCompatibleDevices;
        this.layoutContent = layoutContent;
        this.layoutNoCompatibleDevices = layoutNoCompatibleDevices;
        this.layoutNoConnectedDevices = layoutNoConnectedDevices;
        this.rvDevices = rvDevices;
        this.tvDescriptionCompatible = tvDescriptionCompatible;
        this.tvDescriptionConnected = tvDescriptionConnected;
        this.tvTitleCompatible = tvTitleCompatible;
        this.tvTitleConnected = tvTitleConnected;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
