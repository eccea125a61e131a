/*
 * Binds the fragment_new_reward layout, a ConstraintLayout root with a topBar, a topLine, a title,
 * close and action buttons, two reward ImageViews (ivRewardImage and ivRewardImageBig), and reward
 * name and description texts. inflate inflates the root detached, adds it to a parent on request,
 * and sends it to bind. bind finds the nine children by id in a fixed order. The binding exists
 * only if all nine are found; otherwise bind throws with the first missing view's resource name.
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

import com.google.android.material.button.MaterialButton;

import dortavio.feature.challenges.R;

public final class FragmentNewRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView ivRewardImage;

  @NonNull
  public final ImageView ivRewardImageBig;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvRewardDescription;

  @NonNull
  public final TextView tvRewardName;

  /**
   * Three ImageViews and three TextViews share types here, so only the argument order in bind
   * keeps each view in its own field.
   */
  private FragmentNewRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull ImageView buttonClose,
      @NonNull ImageView ivRewardImage, @NonNull ImageView ivRewardImageBig,
      @NonNull TextView title, @NonNull ConstraintLayout topBar, @NonNull View topLine,
      @NonNull TextView tvRewardDescription, @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonClose = buttonClose;
    this.ivRewardImage = ivRewardImage;
    this.ivRewardImageBig = ivRewardImageBig;
    this.title = title;
    this.topBar = topBar;
    this.topLine = topLine;
    this.tvRewardDescription = tvRewardDescription;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind casts. parent,
    // if given, still supplies layout params, and attaching it afterwards requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_new_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRewardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // id holds each id as it is tried. If the first four views are present but title is missing,
    // the break leaves id at R.id.title, and topBar, topLine, tvRewardDescription and tvRewardName
    // are skipped.
    missingId: {
      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.ivRewardImage;
      ImageView ivRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardImage == null) {
        break missingId;
      }

      id = R.id.ivRewardImageBig;
      ImageView ivRewardImageBig = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardImageBig == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvRewardDescription;
      TextView tvRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescription == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so none of the public fields is null. A root
      // that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentNewRewardBinding((ConstraintLayout) rootView, buttonAction, buttonClose,
          ivRewardImage, ivRewardImageBig, title, topBar, topLine, tvRewardDescription,
          tvRewardName);
    }
    // getResourceName expands the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
