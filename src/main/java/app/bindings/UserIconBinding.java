package app.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for one user icon plus a selection marker image. The fields are final and are assigned
 * only in the constructor.
 */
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

  /**
   * Typed alias of getRoot(). Both return the same ConstraintLayout.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
