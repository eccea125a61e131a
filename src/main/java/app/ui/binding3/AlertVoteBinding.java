/*
 * Holds typed references to the ten required child views of the alert_vote layout, under a
 * ConstraintLayout root. The inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind looks up each child by id in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. A built instance only
 * exposes these views and keeps no other state.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AlertVoteBinding implements ViewBinding {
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
    /**
     * Kept private and exposed through getRoot and getRootLayout, which return this same object
     * typed as View and as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAlertName;
    @NonNull
    public final TextView tvAlertTime;
    @NonNull
    public final TextView txtVoteFalse;
    @NonNull
    public final TextView txtVoteTrue;

    /**
     * Stores the references as given, without checking them, so any caller other than bind must
     * pass non-null views itself.
     */
    public AlertVoteBinding(ConstraintLayout constraintLayout, LinearLayout buttonFalse, LinearLayout buttonTrue, ImageView imgFalse, ImageView imgTrue, ImageView ivAlertImage, ImageView ivAlertVerified, TextView tvAlertName, TextView tvAlertTime, TextView txtVoteFalse, TextView txtVoteTrue) {
        this.rootView = constraintLayout;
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

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static AlertVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true and adds the view afterwards, so the
    // returned root is always the layout's own root rather than the parent; that is what lets bind
    // cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.alert_vote, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertVoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in the shared variable, so a break leaves id naming the
    // missing view; if the first four views are found and iv_alert_image is absent, the fifth
    // check breaks with id equal to R.id.iv_alert_image.
    missingId: {
      id = R.id.button_false;
      LinearLayout buttonFalse = ViewBindings.findChildViewById(rootView, id);
      if (buttonFalse == null) {
        break missingId;
      }

      id = R.id.button_true;
      LinearLayout buttonTrue = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrue == null) {
        break missingId;
      }

      id = R.id.img_false;
      ImageView imgFalse = ViewBindings.findChildViewById(rootView, id);
      if (imgFalse == null) {
        break missingId;
      }

      id = R.id.img_true;
      ImageView imgTrue = ViewBindings.findChildViewById(rootView, id);
      if (imgTrue == null) {
        break missingId;
      }

      id = R.id.iv_alert_image;
      ImageView ivAlertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertImage == null) {
        break missingId;
      }

      id = R.id.iv_alert_verified;
      ImageView ivAlertVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertVerified == null) {
        break missingId;
      }

      id = R.id.tv_alert_name;
      TextView tvAlertName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertName == null) {
        break missingId;
      }

      id = R.id.tv_alert_time;
      TextView tvAlertTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTime == null) {
        break missingId;
      }

      id = R.id.txt_vote_false;
      TextView txtVoteFalse = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteFalse == null) {
        break missingId;
      }

      id = R.id.txt_vote_true;
      TextView txtVoteTrue = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteTrue == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast assumes the bound root is a
      // ConstraintLayout.
      return new AlertVoteBinding((ConstraintLayout) rootView, buttonFalse, buttonTrue, imgFalse, imgTrue, ivAlertImage, ivAlertVerified, tvAlertName, tvAlertTime, txtVoteFalse, txtVoteTrue);
    }
    // Turns the numeric id into its resource name so the exception message names the missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
