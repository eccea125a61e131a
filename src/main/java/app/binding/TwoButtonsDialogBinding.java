/*
 * Binds a two-button layout. inflate builds the view tree from a layout resource, and bind finds a
 * TextView and a MaterialButton by id. bind fails with a NullPointerException naming the first id
 * not found. The short inflate overload uses no parent, so the view it returns is detached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class TwoButtonsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final MaterialButton topButton;

  public TwoButtonsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomButton,
      @NonNull MaterialButton topButton) {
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
  public static TwoButtonsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root; addView below attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_buttons_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoButtonsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups set id first. The bottom button is checked before the top one, so if both are
    // absent the error names bottom_button.
    missingId: {
      id = R.id.bottom_button;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.top_button;
      MaterialButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      return new TwoButtonsDialogBinding((LinearLayout) rootView, bottomButton, topButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
