/*
 * Inflates item_settings_new_options and binds one settings row: two images, a SwitchCompat, and
 * title and status texts. The ConstraintLayout root also serves as the settNewLyt field. inflate
 * checks each required child in order and throws a NullPointerException naming the first missing
 * id; otherwise the returned binding has root and settNewLyt as the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class SettingsOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView imageSettNew;

  @NonNull
  public final ConstraintLayout settNewLyt;

  @NonNull
  public final SwitchCompat switchSettNew;

  @NonNull
  public final TextView txtStatusSettNew;

  @NonNull
  public final TextView txtTitleSettNew;

  public SettingsOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowRight,
      @NonNull ImageView imageSettNew, @NonNull ConstraintLayout settNewLyt,
      @NonNull SwitchCompat switchSettNew, @NonNull TextView txtStatusSettNew,
      @NonNull TextView txtTitleSettNew) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.imageSettNew = imageSettNew;
    this.settNewLyt = settNewLyt;
    this.switchSettNew = switchSettNew;
    this.txtStatusSettNew = txtStatusSettNew;
    this.txtTitleSettNew = txtTitleSettNew;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * parent only supplies layout parameters for the root. The row is not attached here, so the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static SettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_settings_new_options, parent, false);
    int id;
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.image_sett_new;
      ImageView imageSettNew = ViewBindings.findChildViewById(rootView, id);
      if (imageSettNew == null) {
        break missingId;
      }

      // settNewLyt is the root itself, so no id is looked up and nothing can be missing. A root
      // that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout settNewLyt = (ConstraintLayout) rootView;

      id = R.id.switch_sett_new;
      SwitchCompat switchSettNew = ViewBindings.findChildViewById(rootView, id);
      if (switchSettNew == null) {
        break missingId;
      }

      id = R.id.txt_status_sett_new;
      TextView txtStatusSettNew = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusSettNew == null) {
        break missingId;
      }

      id = R.id.txt_title_sett_new;
      TextView txtTitleSettNew = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSettNew == null) {
        break missingId;
      }

      return new SettingsOptionBinding((ConstraintLayout) rootView, arrowRight, imageSettNew,
          settNewLyt, switchSettNew, txtStatusSettNew, txtTitleSettNew);
    }
    // Example: if the layout lacks both switch_sett_new and txt_title_sett_new, the block breaks
    // at switch_sett_new because it is checked first. Only that name then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
