/*
 * Inflates a dialog layout with no parent and, in the same step, binds two buttons, a message and
 * a title to final fields. Each child is looked up by id; the first one not found ends the search
 * with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class TwoButtonsTextTitleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton topButton;

  public TwoButtonsTextTitleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomButton, @NonNull TextView message, @NonNull TextView title,
      @NonNull MaterialButton topButton) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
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
  public static TwoButtonsTextTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no parent layout params; callers must
    // attach it themselves.
    View rootView = inflater.inflate(R.layout.dialog_two_buttons_with_text_title, null, false);
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.bottomButton;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // This id and the title id come from library R classes, not the app's. Each lookup succeeds
      // only if the inflated layout's view carries that same integer value.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new TwoButtonsTextTitleDialogBinding((LinearLayout) rootView, bottomButton, message,
          title, topButton);
    }
    // Because the lookups are inline, inflate itself throws for a missing view; the class has no
    // separate bind for an existing tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
