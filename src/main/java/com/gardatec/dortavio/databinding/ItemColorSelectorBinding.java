/*
 * Holds typed references to the views of the item_color_selector layout, which is a check box and
 * an inner LinearLayout under a LinearLayout root. Each inflate overload inflates the layout and
 * passes its root to bind. bind looks up each child by id and hands the results to the private
 * constructor, so every instance has both references set.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class ItemColorSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox colorCheckBox;

  @NonNull
  public final LinearLayout layoutBackground;

  private ItemColorSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox colorCheckBox, @NonNull LinearLayout layoutBackground) {
    this.rootView = rootView;
    this.colorCheckBox = colorCheckBox;
    this.layoutBackground = layoutBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it. attachToRoot false makes
    // inflate return the layout's own root rather than parent, which is the view bind needs. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_color_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSelectorBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.colorCheckBox;
      CheckBox colorCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (colorCheckBox == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      // The cast requires the root of rootView to be a LinearLayout, the type getRoot returns; any
      // other root type fails with ClassCastException.
      return new ItemColorSelectorBinding((LinearLayout) rootView, colorCheckBox, layoutBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
