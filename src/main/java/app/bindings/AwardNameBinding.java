/*
 * Wraps the award_name layout. inflate expands the layout resource and hands the new root to bind.
 * bind finds four required children by id and builds the holder, or throws as soon as one is
 * absent. The one-argument inflate passes no parent and does not attach, so its result is a
 * detached view tree.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AwardNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAwardImage;

  @NonNull
  public final TextView ivAwardName;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvDsCoins;

  public AwardNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAwardImage, @NonNull TextView ivAwardName,
      @NonNull Guideline line, @NonNull TextView tvDsCoins) {
    this.rootView = rootView;
    this.ivAwardImage = ivAwardImage;
    this.ivAwardName = ivAwardName;
    this.line = line;
    this.tvDsCoins = tvDsCoins;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's XML layout attributes into layout
    // params, so the caller must supply params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is done on the next lines by
    // hand.
    View root = inflater.inflate(R.layout.award_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. Each search assigns id first,
    // so after a break id names exactly the view that was not found.
    missingId: {
      id = R.id.iv_award_image;
      ShapeableImageView ivAwardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardImage == null) {
        break missingId;
      }

      id = R.id.iv_award_name;
      TextView ivAwardName = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardName == null) {
        break missingId;
      }

      // Even this Guideline, which only serves positioning, is required; a layout without it fails
      // the whole bind.
      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_ds_coins;
      TextView tvDsCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvDsCoins == null) {
        break missingId;
      }

      // All four views were found. The cast requires the layout root to be a ConstraintLayout, and
      // any other root type throws ClassCastException here.
      return new AwardNameBinding((ConstraintLayout) rootView, ivAwardImage, ivAwardName, line, tvDsCoins);
    }
    // Turns the numeric id into its resource name, so the message names the view. For example, a
    // missing guideline yields a name ending in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
