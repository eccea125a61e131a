/*
 * Binds row_country_flag, a LinearLayout row with a ShapeableImageView and a TextView. The inflate
 * overloads create the row and delegate to bind. bind resolves country_flag_image and then
 * country_name, throwing with the resource name of whichever is missing first, so a returned
 * binding always holds both views.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowCountryFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView countryFlagImage;

  @NonNull
  public final TextView countryName;

  private RowCountryFlagBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView countryFlagImage, @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryFlagImage = countryFlagImage;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself; with true it would return parent,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.row_country_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryFlagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_flag_image;
      // A view with this id that is not a ShapeableImageView fails the cast with
      // ClassCastException rather than being reported missing.
      ShapeableImageView countryFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImage == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a LinearLayout fails only after both lookups
      // succeed.
      return new RowCountryFlagBinding((LinearLayout) rootView, countryFlagImage, countryName);
    }
    // Example: if the flag image is present but country_name is not, id was last set to
    // country_name, so that name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
