package app.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a group icon plus a selection marker image. The fields are final and are assigned
 * only in the constructor.
 */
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

  /**
   * Typed alias of getRoot(). Both return the same ConstraintLayout instance.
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
