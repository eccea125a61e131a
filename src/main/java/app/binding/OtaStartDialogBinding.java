/*
 * Inflates a dialog layout and binds its five children: a cancel text, a download button, a
 * device-type image, a version text and a title. inflate does both steps itself, with no parent
 * and no separate bind, and either returns the binding or throws on the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class OtaStartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final ImageView imgDeviceType;

  @NonNull
  public final TextView txtFwVersion;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order differs from the field order: the image comes first and the root second,
   * so callers must pass arguments in exactly this sequence. The three TextView arguments are
   * interchangeable at compile time, so a swap among them would not be caught.
   */
  public OtaStartDialogBinding(@NonNull ImageView imgDeviceType, @NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView txtFwVersion, @NonNull TextView txtTitle,
      @NonNull MaterialButton btnDownload) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.imgDeviceType = imgDeviceType;
    this.txtFwVersion = txtFwVersion;
    this.txtTitle = txtTitle;
  }

  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so layout parameters declared on the root element are not
    // applied.
    View rootView = inflater.inflate(R.layout.dialog_ota_start, null, false);

    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // If the download button is missing, the break leaves id at R.id.btnDownload and the message
      // ends in ":id/btnDownload".
      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.img_device_type;
      ImageView imgDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceType == null) {
        break missingId;
      }

      id = R.id.txt_fw_version;
      TextView txtFwVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtFwVersion == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments are reordered to match the constructor, with the image first and the root
      // second, rather than following the lookup order.
      return new OtaStartDialogBinding(imgDeviceType, (LinearLayout) rootView, btnCancel,
          txtFwVersion, txtTitle, btnDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
