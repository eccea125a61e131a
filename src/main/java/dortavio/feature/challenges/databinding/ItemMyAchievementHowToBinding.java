/*
 * Binds the item_my_achievement_how_to layout, a LinearLayout root with one required
 * ShapeableImageView, ivBanner. Inflation passes through bind, which throws at once if the banner
 * is absent.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import dortavio.feature.challenges.R;

public final class ItemMyAchievementHowToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivBanner;

  /**
   * Private; reached only from bind, after ivBanner was found.
   */
  private ItemMyAchievementHowToBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAchievementHowToBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAchievementHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.item_my_achievement_how_to, parent, false);
    if (attachToParent) {
      // Optional manual attachment; passing a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAchievementHowToBinding bind(@NonNull View rootView) {
    // With one child, the check is a direct if rather than a labelled block; the outcome is the
    // same.
    int id = R.id.ivBanner;
    ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
    if (ivBanner == null) {
      // Turns the missing id into its resource name for the NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemMyAchievementHowToBinding((LinearLayout) rootView, ivBanner);
  }
}
