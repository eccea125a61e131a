/*
 * Binds the item_carousel layout: a ConstraintLayout root holding a ShapeableImageView and two
 * text views. Both inflate methods end in bind, which finds the three children in a fixed order
 * and throws a NullPointerException naming the first one absent. A binding that exists therefore
 * has all three fields set.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Spelled itemCarouseDescription, matching the item_carouse_description id it is found under.
   */
  @NonNull
  public final TextView itemCarouseDescription;

  @NonNull
  public final ShapeableImageView itemCarouselImage;

  @NonNull
  public final TextView itemCarouselTitle;

  private ItemCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCarouseDescription, @NonNull ShapeableImageView itemCarouselImage,
      @NonNull TextView itemCarouselTitle) {
    this.rootView = rootView;
    this.itemCarouseDescription = itemCarouseDescription;
    this.itemCarouselImage = itemCarouselImage;
    this.itemCarouselTitle = itemCarouselTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot create layout parameters from one, and the caller
    // must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The description is checked before the image and the title, so it is the one named when
      // several views are missing.
      id = R.id.item_carouse_description;
      TextView itemCarouseDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouseDescription == null) {
        break missingId;
      }

      id = R.id.item_carousel_image;
      ShapeableImageView itemCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselImage == null) {
        break missingId;
      }

      id = R.id.item_carousel_title;
      TextView itemCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselTitle == null) {
        break missingId;
      }

      return new ItemCarouselBinding((ConstraintLayout) rootView, itemCarouseDescription,
          itemCarouselImage, itemCarouselTitle);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
