/*
 * Binds the item_award layout by inflating it, or by taking an already inflated root, and then
 * finding six child views by id and holding them in final fields. Both inflate overloads end in
 * bind, which is the only place where views are looked up and checked. A missing id throws before
 * any binding object exists, so every instance holds a full set of views. The object keeps only
 * these references and has no other state.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import dortavio.feature.challenges.R;
import dortavio.feature.challenges.view.AwardProgressView;

public final class ItemAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAwardImage;

  @NonNull
  public final ConstraintLayout ivAwardImageWrapper;

  @NonNull
  public final AwardProgressView progressAward;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvDsCoins;

  @NonNull
  public final TextView tvTopSubtitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAwardImage, @NonNull ConstraintLayout ivAwardImageWrapper,
      @NonNull AwardProgressView progressAward, @NonNull TextView tvAwardName,
      @NonNull TextView tvDsCoins, @NonNull TextView tvTopSubtitle) {
    this.rootView = rootView;
    this.ivAwardImage = ivAwardImage;
    this.ivAwardImageWrapper = ivAwardImageWrapper;
    this.progressAward = progressAward;
    this.tvAwardName = tvAwardName;
    this.tvDsCoins = tvDsCoins;
    this.tvTopSubtitle = tvTopSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout parameters for
    // the root, so the call returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_award, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id naming the first
    // view that was not found. For example, if tvAwardName is absent, the block exits with id =
    // R.id.tvAwardName and the last two views are never searched.
    missingId: {
      id = R.id.ivAwardImage;
      ShapeableImageView ivAwardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardImage == null) {
        break missingId;
      }

      id = R.id.ivAwardImageWrapper;
      ConstraintLayout ivAwardImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardImageWrapper == null) {
        break missingId;
      }

      id = R.id.progressAward;
      AwardProgressView progressAward = ViewBindings.findChildViewById(rootView, id);
      if (progressAward == null) {
        break missingId;
      }

      id = R.id.tvAwardName;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tvDsCoins;
      TextView tvDsCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvDsCoins == null) {
        break missingId;
      }

      id = R.id.tvTopSubtitle;
      TextView tvTopSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemAwardBinding((ConstraintLayout) rootView, ivAwardImage, ivAwardImageWrapper,
          progressAward, tvAwardName, tvDsCoins, tvTopSubtitle);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
