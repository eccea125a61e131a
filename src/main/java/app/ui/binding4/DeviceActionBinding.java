package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DeviceActionBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView buttonDelete;

    @NonNull
    public final TextView buttonSettings;

    @NonNull
    public final TextView buttonTransfer;

    /**
     * The three TextView parameters share a type, so a swapped order compiles but wires the wrong
     * buttons.
     */
    public DeviceActionBinding(@NonNull FrameLayout rootView,
            @NonNull TextView buttonDelete,
            @NonNull TextView buttonSettings,
            @NonNull TextView buttonTransfer)
    {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.buttonSettings = buttonSettings;
        this.buttonTransfer = buttonTransfer;
    }

    @NonNull
    public FrameLayout getRootView()
    {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }
}
