/*
 * Binds the dialog_view_two_buttons_new layout: a LinearLayout holding a MaterialButton on top and
 * a bottom view typed only as TextView. Inflation feeds bind, which looks up bottomButton and then
 * topButton. It builds the holder only if both are found, and otherwise throws for the first one
 * that is missing.
 */
package dortavio.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.core.ui.R;

public final class DialogViewTwoButtonsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, unlike topButton, so only TextView members are available through this
   * field.
   */
  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final MaterialButton topButton;

  private DialogViewTwoButtonsNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomButton, @NonNull MaterialButton topButton) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.topButton = topButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewTwoButtonsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewTwoButtonsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView call below does it, and that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_two_buttons_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewTwoButtonsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // bottomButton is checked first, so when both views are absent the exception names
    // R.id.bottomButton.
    missingId: {
      id = R.id.bottomButton;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.topButton;
      MaterialButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogViewTwoButtonsNewBinding((LinearLayout) rootView, bottomButton, topButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
