/*
 * Inflates or binds a profile summary: a constraint-layout root holding an edit icon and the
 * profile name and description, each with its own label text. Both inflate overloads lead to bind,
 * which finds the five children by id in turn. It then either builds the binding or throws an
 * exception naming the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
   * Same root as getRoot, returned as ConstraintLayout.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is standalone and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind then searches; any
    // attaching happens afterwards.
    View root = inflater.inflate(R.layout.profile_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. On a null result the break jumps past the constructor call
    // to the throw, with that id still set.
    missingId: {
      id = R.id.iv_edit_profile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_description;
      TextView tvProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDescription == null) {
        break missingId;
      }

      // Label and value text views are looked up separately, so a layout that has the value but
      // lacks the label still fails here.
      id = R.id.tv_profile_description_label;
      TextView tvProfileDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_name_label;
      TextView tvProfileNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNameLabel == null) {
        break missingId;
      }

      // All five children were found; the cast throws ClassCastException if the inflated root is
      // not a ConstraintLayout.
      return new ProfileInfoBinding((ConstraintLayout) rootView, ivEditProfile, tvProfileDescription, tvProfileDescriptionLabel, tvProfileName, tvProfileNameLabel);
    }
    // For example, a missing edit icon produces a message ending in ":id/iv_edit_profile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
