/*
 * Holds a device-list dialog's close button, divider, title, RecyclerView and empty-state text as
 * public final fields. They sit under a private root that getRoot exposes as a View. The views are
 * passed in already found, with no lookup here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DeviceListDialog implements ViewBinding {

    /** The root layout of this dialog. */
    @NonNull
    private final ConstraintLayout rootView;

    /** Button to close the dialog. */
    @NonNull
    public final ImageView buttonClose;

    /** Divider line. */
    @NonNull
    public final View line;

    /** List of devices. */
    @NonNull
    public final RecyclerView rvDevices;

    /** Dialog title. */
    @NonNull
    public final TextView title;

    /** Shown when the list is empty. */
    @NonNull
    public final TextView tvEmpty;

    /**
     * title and tvEmpty share a type, so swapping them compiles but points each field at the wrong
     * view.
     */
    public DeviceListDialog(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView buttonClose,
            @NonNull View line,
            @NonNull RecyclerView rvDevices,
            @NonNull TextView title,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.line = line;
        this.rvDevices = rvDevices;
        this.title = title;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
