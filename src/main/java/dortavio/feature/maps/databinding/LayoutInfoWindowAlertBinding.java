/*
 * Wraps the layout_info_window_alert layout, exposing its root ConstraintLayout and ten child
 * views: two LinearLayout buttons, four images and four text views. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the ten ids in a fixed order, leaves the
 * labeled block at the first one missing and throws NullPointerException with that resource name;
 * only when all ten resolve does it call the private constructor. Every field is final, so a
 * binding always refers to the views of the one root it was built from.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.maps.R;

public final class LayoutInfoWindowAlertBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with buttonTrue, imgFalse/imgTrue and txtVoteFalse/txtVoteTrue; each pair differs only
   * by id, so the lookup in bind is what keeps a field on its own view.
   */
  @NonNull
  public final LinearLayout buttonFalse;

  @NonNull
  public final LinearLayout buttonTrue;

  @NonNull
  public final ImageView imgFalse;

  @NonNull
  public final ImageView imgTrue;

  @NonNull
  public final ImageView ivAlertImage;

  @NonNull
  public final ImageView ivAlertVerified;

  @NonNull
  public final TextView tvAlertName;

  @NonNull
  public final TextView tvAlertTime;

  @NonNull
  public final TextView txtVoteFalse;

  @NonNull
  public final TextView txtVoteTrue;

  /**
   * Four ImageView parameters and four TextView parameters sit next to each other, so a reordering
   * in bind would compile and silently bind the wrong views; the order here must match the call at
   * the end of bind.
   */
  private LayoutInfoWindowAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonFalse, @NonNull LinearLayout buttonTrue,
      @NonNull ImageView imgFalse, @NonNull ImageView imgTrue, @NonNull ImageView ivAlertImage,
      @NonNull ImageView ivAlertVerified, @NonNull TextView tvAlertName,
      @NonNull TextView tvAlertTime, @NonNull TextView txtVoteFalse,
      @NonNull TextView txtVoteTrue) {
    this.rootView = rootView;
    this.buttonFalse = buttonFalse;
    this.buttonTrue = buttonTrue;
    this.imgFalse = imgFalse;
    this.imgTrue = imgTrue;
    this.ivAlertImage = ivAlertImage;
    this.ivAlertVerified = ivAlertVerified;
    this.tvAlertName = tvAlertName;
    this.tvAlertTime = tvAlertTime;
    this.txtVoteFalse = txtVoteFalse;
    this.txtVoteTrue = txtVoteTrue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoWindowAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoWindowAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is done afterwards by addView
    // when requested.
    View root = inflater.inflate(R.layout.layout_info_window_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoWindowAlertBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run from buttonFalse to txtVoteTrue, and that order decides which id is reported
      // when several are missing.
      id = R.id.buttonFalse;
      LinearLayout buttonFalse = ViewBindings.findChildViewById(rootView, id);
      if (buttonFalse == null) {
        break missingId;
      }

      id = R.id.buttonTrue;
      LinearLayout buttonTrue = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrue == null) {
        break missingId;
      }

      id = R.id.imgFalse;
      ImageView imgFalse = ViewBindings.findChildViewById(rootView, id);
      if (imgFalse == null) {
        break missingId;
      }

      id = R.id.imgTrue;
      ImageView imgTrue = ViewBindings.findChildViewById(rootView, id);
      if (imgTrue == null) {
        break missingId;
      }

      id = R.id.ivAlertImage;
      ImageView ivAlertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertImage == null) {
        break missingId;
      }

      id = R.id.ivAlertVerified;
      ImageView ivAlertVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertVerified == null) {
        break missingId;
      }

      id = R.id.tvAlertName;
      TextView tvAlertName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertName == null) {
        break missingId;
      }

      id = R.id.tvAlertTime;
      TextView tvAlertTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTime == null) {
        break missingId;
      }

      id = R.id.txtVoteFalse;
      TextView txtVoteFalse = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteFalse == null) {
        break missingId;
      }

      id = R.id.txtVoteTrue;
      TextView txtVoteTrue = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteTrue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all ten
      // lookups have already succeeded.
      return new LayoutInfoWindowAlertBinding((ConstraintLayout) rootView, buttonFalse, buttonTrue,
          imgFalse, imgTrue, ivAlertImage, ivAlertVerified, tvAlertName, tvAlertTime, txtVoteFalse,
          txtVoteTrue);
    }
    // Only a break reaches here, so id is the one whose lookup returned null; with both
    // buttonFalse and tvAlertTime absent, the message names buttonFalse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
