/*
 * Holds typed references to a LinearLayout root and its device image and name text. The views are
 * passed to the constructor already found, and the class does no lookup of its own.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DeviceItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivDevice;
    @NonNull
    public final TextView tvDeviceName;

    public DeviceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevice,
            @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.ivDevice = ivDevice;
        this.tvDeviceName = tvDeviceName;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
