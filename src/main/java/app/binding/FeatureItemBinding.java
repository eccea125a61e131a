/*
 * Binds a ConstraintLayout root holding an ImageView icon and two TextViews. bind finds the three
 * children by ID under a given root and calls the constructor, or throws naming the first ID it
 * could not find. getRoot and getRootLayout both return that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class FeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeatureIcon;

  @NonNull
  public final TextView tvFeatureBody;

  @NonNull
  public final TextView tvFeatureTitle;

  /**
   * The root comes last here, after the three child views, so the argument order differs from the
   * field order above.
   */
  public FeatureItemBinding(@NonNull ImageView ivFeatureIcon, @NonNull TextView tvFeatureBody,
      @NonNull TextView tvFeatureTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivFeatureIcon = ivFeatureIcon;
    this.tvFeatureBody = tvFeatureBody;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  /**
   * Returns the same object as getRoot but typed as ConstraintLayout, so constraint-specific calls
   * need no cast.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the exception can name the missing view.
    int id;
    missingId: {
      // Checks run icon, body, title. If tvFeatureBody is missing, the icon lookup has already
      // passed, the message names tvFeatureBody, and tvFeatureTitle is never looked up.
      id = R.id.ivFeatureIcon;
      ImageView ivFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureIcon == null) {
        break missingId;
      }

      id = R.id.tvFeatureBody;
      TextView tvFeatureBody = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureBody == null) {
        break missingId;
      }

      id = R.id.tvFeatureTitle;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      return new FeatureItemBinding(ivFeatureIcon, tvFeatureBody, tvFeatureTitle,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
