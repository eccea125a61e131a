/*
 * Inflates the user_icon_group layout and binds a ShapeableImageView and an ImageView under a
 * ConstraintLayout root. Each inflate overload inflates without attaching, optionally adds the
 * root to parent, and then calls bind. bind looks the two children up by ID one after the other
 * and throws NullPointerException for the first that is missing, so a returned binding always has
 * both fields set.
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

public final class UserIconGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewUserIconGroup;

  @NonNull
  public final ImageView ivSelected;

  public UserIconGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewUserIconGroup, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.imageViewUserIconGroup = imageViewUserIconGroup;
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
  public static UserIconGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIconGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout root instead of parent, and
    // bind requires that. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.user_icon_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIconGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup lets the shared error path report the right view. If
      // image_view_user_icon_group is missing, the message names it, and iv_selected is never
      // searched.
      id = R.id.image_view_user_icon_group;
      ShapeableImageView imageViewUserIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserIconGroup == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated or supplied root is a
      // ConstraintLayout.
      return new UserIconGroupBinding((ConstraintLayout) rootView, imageViewUserIconGroup, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
