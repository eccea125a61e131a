/*
 * Holds typed references to the views of the activity_app_update layout: a ConstraintLayout root
 * with an image, a line view, a top text and an update button. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id and returns a binding holding all four, or
 * throws naming the first id it could not find. getRoot hands back the root so the whole tree can
 * be placed on screen.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView topText;

  @NonNull
  public final MaterialButton updateButton;

  private ActivityAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull View line, @NonNull TextView topText, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.image = image;
    this.line = line;
    this.topText = topText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and its root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent; attachment is left to addView. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityAppUpdateBinding((ConstraintLayout) rootView, image, line, topText,
          updateButton);
    }
    // Reached only through a break, so id holds the first lookup that returned null; if image
    // exists but line does not, the message names the line id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
