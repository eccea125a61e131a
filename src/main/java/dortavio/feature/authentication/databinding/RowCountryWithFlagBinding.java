/*
 * Binds the row_country_with_flag layout, a LinearLayout holding a flag image and a country name,
 * to two typed fields. Both inflate methods end in bind, which finds both views before
 * constructing, so a returned row binding always has both set.
 */
package dortavio.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import dortavio.feature.authentication.R;

public final class RowCountryWithFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView countryFlagSIV;

  @NonNull
  public final TextView countryNameTV;

  private RowCountryWithFlagBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView countryFlagSIV, @NonNull TextView countryNameTV) {
    this.rootView = rootView;
    this.countryFlagSIV = countryFlagSIV;
    this.countryNameTV = countryNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryWithFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryWithFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached to here. The row is added below only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_country_with_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryWithFlagBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.countryFlagSIV;
      // The flag is checked first, so when both views are missing, the error names countryFlagSIV.
      ShapeableImageView countryFlagSIV = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagSIV == null) {
        break missingId;
      }

      id = R.id.countryNameTV;
      TextView countryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTV == null) {
        break missingId;
      }

      // The cast requires the row layout's root element to be a LinearLayout.
      return new RowCountryWithFlagBinding((LinearLayout) rootView, countryFlagSIV, countryNameTV);
    }
    // id holds the missing view's id. getResourceName turns it into a package:id/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
