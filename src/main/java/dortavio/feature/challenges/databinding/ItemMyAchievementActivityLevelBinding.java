/*
 * Binds the item_my_achievement_activity_level layout, with a ConstraintLayout root and five
 * required children: a LottieAnimationView, an empty-state image and text, and two other text
 * views. The inflate overloads create the view tree and then call bind. bind searches for the ids
 * in declared order and stops at the first miss, so a broken layout reports one id, not all
 * missing ones.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import dortavio.feature.challenges.R;

public final class ItemMyAchievementActivityLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final TextView tvActivityText;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvTop;

  /**
   * Takes every child at once, so an instance never holds a partial set of views.
   */
  private ItemMyAchievementActivityLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivEmptyState,
      @NonNull TextView tvActivityText, @NonNull TextView tvEmptyState, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivEmptyState = ivEmptyState;
    this.tvActivityText = tvActivityText;
    this.tvEmptyState = tvEmptyState;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAchievementActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAchievementActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent, when present, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_my_achievement_activity_level, parent, false);
    if (attachToParent) {
      // Attaching after inflation means bind always receives the layout root. With a null parent,
      // this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAchievementActivityLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: animationView, ivEmptyState, tvActivityText, tvEmptyState, tvTop. If
    // ivEmptyState and tvTop are both missing, the exception names ivEmptyState, because the
    // search stops there.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.tvActivityText;
      TextView tvActivityText = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityText == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMyAchievementActivityLevelBinding((ConstraintLayout) rootView, animationView,
          ivEmptyState, tvActivityText, tvEmptyState, tvTop);
    }
    // Only reached by a break; id then holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
