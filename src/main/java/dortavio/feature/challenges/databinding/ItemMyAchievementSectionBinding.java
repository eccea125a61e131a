/*
 * Binds the item_my_achievement_section layout, whose ConstraintLayout root holds eight required
 * children: text views, delete and drag images, a FrameLayout, a RelativeLayout, a LinearLayout,
 * and a plain View. The inflate overloads create or attach the tree and then call bind. bind is
 * the only place that finds the children, and it gives back either a binding with all eight or a
 * NullPointerException naming the first id not found. The fields are final, so one instance always
 * refers to the same views.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.challenges.R;

public final class ItemMyAchievementSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so no subclass methods are available without a cast.
   */
  @NonNull
  public final View clickLayout;

  /**
   * A FrameLayout field, so callers can place child views inside it.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout contentBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and takes all eight children, so no instance is ever missing one.
   */
  private ItemMyAchievementSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickLayout, @NonNull FrameLayout content, @NonNull RelativeLayout contentBg,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDrag, @NonNull LinearLayout mainLayout,
      @NonNull TextView tvRightButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.content = content;
    this.contentBg = contentBg;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
    this.mainLayout = mainLayout;
    this.tvRightButton = tvRightButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemMyAchievementSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's layout parameters from XML are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAchievementSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_my_achievement_section, parent, false);
    if (attachToParent) {
      // Attaches only on request; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAchievementSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order follows the fields: clickLayout, content, contentBg, ivDelete, ivDrag,
    // mainLayout, tvRightButton, tvTitle. A break at any step carries that step's id. For example,
    // if ivDrag is absent, the message names ivDrag, and the last three views are not searched.
    missingId: {
      id = R.id.clickLayout;
      View clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentBg;
      RelativeLayout contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvRightButton;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemMyAchievementSectionBinding((ConstraintLayout) rootView, clickLayout, content,
          contentBg, ivDelete, ivDrag, mainLayout, tvRightButton, tvTitle);
    }
    // Reached only after a break, with id holding the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
