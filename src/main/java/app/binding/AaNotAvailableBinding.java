/*
 * Inflates the dialog_aa_not_available layout and holds typed references to its LinearLayout root,
 * an OK MaterialButton and two text views. inflate looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Only when all three are found
 * does it pass them to the constructor.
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

public final class AaNotAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order, with btnOk last. description and title are both
   * TextView, so swapping them compiles and silently mislabels the views.
   */
  public AaNotAvailableBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView title, @NonNull MaterialButton btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AaNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not resolved against any container,
    // and the root is left for the caller to attach.
    View rootView = inflater.inflate(R.layout.dialog_aa_not_available, null, false);
    int id;
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This id comes from the androidx.media R class, not the app's own, so the layout's title
      // view must carry that id for the lookup to succeed.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AaNotAvailableBinding((LinearLayout) rootView, description, title, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
