/*
 * Binds the item_screen_block_profile_button layout: a ConstraintLayout root holding two
 * ImageViews and a TextView, exposed as final fields. The inflate overloads create the view tree
 * and hand its root to bind. bind looks up each child by resource id and fails fast if one is
 * absent, so a constructed binding always holds non-null views.
 */
package com.gardatec.dortavio.databinding;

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

import com.gardatec.dortavio.R;

public final class ItemScreenBlockProfileButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ItemScreenBlockProfileButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenBlockProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenBlockProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_block_profile_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenBlockProfileButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the child that was not found; the order arrow, image_view, text_view decides which is
    // reported when several are missing.
    missingId: {
      id = R.id.arrow;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // this id, which is what lets the break handle the failure below.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a root of another type then fails
      // with ClassCastException instead of the missing-view message.
      return new ItemScreenBlockProfileButtonBinding((ConstraintLayout) rootView, arrow, imageView,
          textView);
    }
    // getResourceName turns the numeric id into its qualified resource name, so the message shows
    // a name ending in id/text_view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
