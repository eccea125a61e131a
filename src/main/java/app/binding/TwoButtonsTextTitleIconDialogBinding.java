/*
 * Inflates a detached dialog layout and, in the same method, binds a bottom TextView, an
 * ImageView, a message, a title and a MaterialButton by id. The lookups stop at the first view not
 * found and throw a NullPointerException naming its resource. Otherwise all five views go to the
 * constructor along with the root.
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

public final class TwoButtonsTextTitleIconDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton topButton;

  /**
   * The constructor takes icon first, ahead of rootView and unlike the field order, so callers
   * must follow this parameter list.
   */
  public TwoButtonsTextTitleIconDialogBinding(@NonNull ImageView icon,
      @NonNull LinearLayout rootView, @NonNull TextView bottomButton, @NonNull TextView message,
      @NonNull TextView title, @NonNull MaterialButton topButton) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.icon = icon;
    this.message = message;
    this.title = title;
    this.topButton = topButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonsTextTitleIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is detached and has no parent layout params until a
    // caller adds it.
    View rootView = inflater.inflate(R.layout.dialog_two_buttons_with_text_title_icon, null, false);
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.bottomButton;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // The icon, message and title ids are taken from library R classes. Each lookup works only
      // if the layout's view uses the same integer id.
      id = androidx.media.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.mapbox.maps.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topButton;
      MaterialButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // Arguments follow the constructor order with icon first; the cast needs rootView to be a
      // LinearLayout.
      return new TwoButtonsTextTitleIconDialogBinding(icon, (LinearLayout) rootView, bottomButton,
          message, title, topButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
