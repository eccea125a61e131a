/*
 * Binds the fragment_app_settings_graphical layout, whose root is a NestedScrollView, to typed
 * fields: an OK button, an image, three layout containers, three lists, a selected-vehicle icon
 * and three header sections. inflate creates the tree and calls bind, which resolves twelve
 * children by id in a fixed order and throws on the first one absent. Three of them, colorHeader,
 * header and secondHeader, are header layouts. Each of those views is wrapped in its own
 * ItemAppSettingHeaderBinding, so callers reach a header's inner views through that binding rather
 * than through a plain View.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentAppSettingsGraphicalBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnOk;

    /**
     * Holds a binding for a header section, not the view itself; header and secondHeader are
     * separate instances of the same binding type.
     */
    @NonNull
    public final ItemAppSettingHeaderBinding colorHeader;

    @NonNull
    public final ItemAppSettingHeaderBinding header;

    @NonNull
    public final ShapeableImageView imgDefaultStreet;

    @NonNull
    public final LinearLayout layoutColors;

    @NonNull
    public final ConstraintLayout layoutSaveVehicleIcon;

    @NonNull
    public final LinearLayout layoutSelectCarType;

    @NonNull
    public final RecyclerView recyclerAppSettingGraphicOption;

    @NonNull
    public final RecyclerView recyclerCarType;

    @NonNull
    public final RecyclerView recyclerColors;

    @NonNull
    public final ItemAppSettingHeaderBinding secondHeader;

    @NonNull
    public final ImageView vehicleSelectedIcon;

    private FragmentAppSettingsGraphicalBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnOk, @NonNull ItemAppSettingHeaderBinding colorHeader,
            @NonNull ItemAppSettingHeaderBinding header,
            @NonNull ShapeableImageView imgDefaultStreet, @NonNull LinearLayout layoutColors,
            @NonNull ConstraintLayout layoutSaveVehicleIcon,
            @NonNull LinearLayout layoutSelectCarType,
            @NonNull RecyclerView recyclerAppSettingGraphicOption,
            @NonNull RecyclerView recyclerCarType, @NonNull RecyclerView recyclerColors,
            @NonNull ItemAppSettingHeaderBinding secondHeader,
            @NonNull ImageView vehicleSelectedIcon) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.colorHeader = colorHeader;
        this.header = header;
        this.imgDefaultStreet = imgDefaultStreet;
        this.layoutColors = layoutColors;
        this.layoutSaveVehicleIcon = layoutSaveVehicleIcon;
        this.layoutSelectCarType = layoutSelectCarType;
        this.recyclerAppSettingGraphicOption = recyclerAppSettingGraphicOption;
        this.recyclerCarType = recyclerCarType;
        this.recyclerColors = recyclerColors;
        this.secondHeader = secondHeader;
        this.vehicleSelectedIcon = vehicleSelectedIcon;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppSettingsGraphicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppSettingsGraphicalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the NestedScrollView root that bind casts;
        // attaching to parent happens only below.
        View root = inflater.inflate(R.layout.fragment_app_settings_graphical, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppSettingsGraphicalBinding bind(@NonNull View rootView) {
        // Set before each lookup, including the three header lookups, so the error path names
        // whichever id was absent.
        int id;
        missingId: {
            id = R.id.btn_ok;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.colorHeader;
            // Looked up as a plain View so the null check runs before the view is handed to the
            // header binding.
            View colorHeader = ViewBindings.findChildViewById(rootView, id);
            if (colorHeader == null) {
                break missingId;
            }
            // Wrapping happens right after the check and before later lookups; the constructor
            // receives this binding, not the colorHeader view.
            ItemAppSettingHeaderBinding binding_colorHeader = ItemAppSettingHeaderBinding.bind(colorHeader);

            id = R.id.header;
            // Same pattern as colorHeader, giving it its own ItemAppSettingHeaderBinding instance.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            ItemAppSettingHeaderBinding binding_header = ItemAppSettingHeaderBinding.bind(header);

            id = R.id.imgDefaultStreet;
            ShapeableImageView imgDefaultStreet = ViewBindings.findChildViewById(rootView, id);
            if (imgDefaultStreet == null) {
                break missingId;
            }

            id = R.id.layoutColors;
            LinearLayout layoutColors = ViewBindings.findChildViewById(rootView, id);
            if (layoutColors == null) {
                break missingId;
            }

            id = R.id.layoutSaveVehicleIcon;
            ConstraintLayout layoutSaveVehicleIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutSaveVehicleIcon == null) {
                break missingId;
            }

            id = R.id.layoutSelectCarType;
            LinearLayout layoutSelectCarType = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectCarType == null) {
                break missingId;
            }

            id = R.id.recyclerAppSettingGraphicOption;
            RecyclerView recyclerAppSettingGraphicOption = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAppSettingGraphicOption == null) {
                break missingId;
            }

            id = R.id.recyclerCarType;
            RecyclerView recyclerCarType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCarType == null) {
                break missingId;
            }

            id = R.id.recyclerColors;
            RecyclerView recyclerColors = ViewBindings.findChildViewById(rootView, id);
            if (recyclerColors == null) {
                break missingId;
            }

            id = R.id.secondHeader;
            // Third header of the same binding type; each header wraps whatever view carries its
            // own id.
            View secondHeader = ViewBindings.findChildViewById(rootView, id);
            if (secondHeader == null) {
                break missingId;
            }
            ItemAppSettingHeaderBinding binding_secondHeader = ItemAppSettingHeaderBinding.bind(secondHeader);

            id = R.id.vehicleSelectedIcon;
            ImageView vehicleSelectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (vehicleSelectedIcon == null) {
                break missingId;
            }

            // All twelve children have been found by this point; the cast throws
            // ClassCastException if the root is not a NestedScrollView. The three header bindings
            // share one type and sit at the third, fourth and twelfth constructor parameters, so
            // swapping them would still compile but bind the wrong headers.
            return new FragmentAppSettingsGraphicalBinding((NestedScrollView) rootView, btnOk,
                    binding_colorHeader, binding_header, imgDefaultStreet, layoutColors,
                    layoutSaveVehicleIcon, layoutSelectCarType, recyclerAppSettingGraphicOption,
                    recyclerCarType, recyclerColors, binding_secondHeader, vehicleSelectedIcon);
        }
        // Reports e.g. com.gardatec.dortavio:id/recyclerColors when that list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent id is reported; if btn_ok is missing, none of the later lookups
        // run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
