/*
 * Binds a device action layout with delete, settings and transfer entries, all TextViews under a
 * FrameLayout root. inflate builds the layout and delegates to bind, which resolves the three
 * children in that order and throws with the resource name of the first missing one.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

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
     * Takes views as given; only bind checks that each exists.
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

  @NonNull
  public static DeviceActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.device_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActionBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; if button_settings is missing, the message names it and
    // button_transfer is never searched.
    int id;
    missingId: {
      id = R.id.button_delete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_settings;
      TextView buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.button_transfer;
      TextView buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new DeviceActionBinding((FrameLayout) rootView, buttonDelete, buttonSettings, buttonTransfer);
    }
    // Converts the failing ID to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
