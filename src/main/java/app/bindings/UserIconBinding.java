/*
 * Inflates the user_icon layout and binds its two required children, a ShapeableImageView and an
 * ImageView, under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the
 * children by ID in order. It throws NullPointerException naming the first one that is missing.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class UserIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewUserIcon;

  @NonNull
  public final ImageView ivSelected;

  public UserIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewUserIcon, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.imageViewUserIcon = imageViewUserIcon;
    this.ivSelected = ivSelected;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which bind
    // needs. Attaching is done separately, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path names the view that failed. For example, if
      // image_view_user_icon exists but iv_selected does not, id still holds R.id.iv_selected when
      // the block is left, and the message ends with that resource's name.
      id = R.id.image_view_user_icon;
      ShapeableImageView imageViewUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires rootView to be a
      // ConstraintLayout; any other root throws ClassCastException here.
      return new UserIconBinding((ConstraintLayout) rootView, imageViewUserIcon, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
