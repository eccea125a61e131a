/*
 * Binds the photo details layout. inflate loads R.layout.fragment_photo_details and bind resolves
 * a required image view plus an optional nested button panel. When the panel is present, it is
 * wrapped in its own LayoutVideoFabsBinding.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.gallery.R;

public final class FragmentPhotoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no fab_buttons view, so callers must check before touching
   * its buttons.
   */
  @Nullable
  public final LayoutVideoFabsBinding fabButtons;

  @NonNull
  public final ImageView ivPhoto;

  private FragmentPhotoDetailsBinding(@NonNull ConstraintLayout rootView,
      @Nullable LayoutVideoFabsBinding fabButtons, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.fabButtons = fabButtons;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fab_buttons;
      View fabButtons = ViewBindings.findChildViewById(rootView, id);
      LayoutVideoFabsBinding binding_fabButtons;
      // The include is found as a plain View and then bound by LayoutVideoFabsBinding.bind. That
      // call throws its own NullPointerException if any button inside the panel is missing.
      if (fabButtons != null) {
        binding_fabButtons = LayoutVideoFabsBinding.bind(fabButtons);
      } else {
        binding_fabButtons = null;
      }

      // The optional lookup above never breaks, so the exception below can only ever name
      // iv_photo.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException;
      // binding_fabButtons may be null here.
      return new FragmentPhotoDetailsBinding((ConstraintLayout) rootView, binding_fabButtons,
          ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
