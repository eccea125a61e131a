/*
 * Gives typed access to four views of the hedear_burger_layout layout, two images and two text
 * views, under a ConstraintLayout root. Both inflate methods end in bind, which looks the views up
 * in declaration order and throws a NullPointerException naming the first id it cannot find.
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

public final class HedearBurgerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoText;

  @NonNull
  public final TextView txtSubscriptionType;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private HedearBurgerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoText, @NonNull TextView txtSubscriptionType,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgLogoText = imgLogoText;
    this.txtSubscriptionType = txtSubscriptionType;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HedearBurgerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HedearBurgerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the view is added to it only
    // below, and only when requested.
    View root = inflater.inflate(R.layout.hedear_burger_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HedearBurgerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both img_logo and txtVersion are missing,
      // only img_logo appears in the message.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logo_text;
      ImageView imgLogoText = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoText == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionType;
      TextView txtSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionType == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children have been found.
      return new HedearBurgerLayoutBinding((ConstraintLayout) rootView, imgLogo, imgLogoText,
          txtSubscriptionType, txtVersion);
    }
    // A layout lacking txtVersion, for example, yields "Missing required view with ID:
    // com.gardatec.dortavio:id/txtVersion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
