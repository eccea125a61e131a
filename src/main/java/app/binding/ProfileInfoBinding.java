package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the profile info panel. The label and value for name and description are
 * separate TextViews.
 */
public final class ProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final TextView tvProfileDescription;

  @NonNull
  public final TextView tvProfileDescriptionLabel;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileNameLabel;

  public ProfileInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEditProfile,
      @NonNull TextView tvProfileDescription, @NonNull TextView tvProfileDescriptionLabel,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfileNameLabel) {
    this.rootView = rootView;
    this.ivEditProfile = ivEditProfile;
    this.tvProfileDescription = tvProfileDescription;
    this.tvProfileDescriptionLabel = tvProfileDescriptionLabel;
    this.tvProfileName = tvProfileName;
    this.tvProfileNameLabel = tvProfileNameLabel;
  }

  /**
   * Returns the same object as getRoot(), typed as ConstraintLayout.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
