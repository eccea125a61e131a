/*
 * Binds the dialog_view_progress layout: a RelativeLayout root with a ProgressBar and two
 * TextViews, one for the left text and one for the right. inflate builds the tree from the layout
 * and passes it to bind. bind resolves each child by id in a fixed order and either returns the
 * holder or throws, naming the first view it could not find. All fields are final and are set once
 * in the constructor.
 */
package dortavio.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.core.ui.R;

public final class DialogViewProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressLeftText;

  @NonNull
  public final TextView progressRightText;

  private DialogViewProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressLeftText,
      @NonNull TextView progressRightText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressLeftText = progressLeftText;
    this.progressRightText = progressRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are tried in the order progressBar, progressLeftText, progressRightText. If the bar
    // is found but progressLeftText is not, id still holds R.id.progressLeftText at the break. The
    // message then names that view, and progressRightText is never looked up.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLeftText;
      TextView progressLeftText = ViewBindings.findChildViewById(rootView, id);
      if (progressLeftText == null) {
        break missingId;
      }

      id = R.id.progressRightText;
      TextView progressRightText = ViewBindings.findChildViewById(rootView, id);
      if (progressRightText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogViewProgressBinding((RelativeLayout) rootView, progressBar, progressLeftText,
          progressRightText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
