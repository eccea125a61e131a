/*
 * Binds the outlined hint box layout, whose FrameLayout root holds one required TextView. inflate
 * builds the tree and passes it to bind, which looks up that child and throws NullPointerException
 * naming its id if it is absent.
 */
package dortavio.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.core.ui.R;

public final class ViewOutlinedBoxWithHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countryHint;

  private ViewOutlinedBoxWithHintBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countryHint) {
    this.rootView = rootView;
    this.countryHint = countryHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutlinedBoxWithHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutlinedBoxWithHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_outlined_box_with_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutlinedBoxWithHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_hint;
      TextView countryHint = ViewBindings.findChildViewById(rootView, id);
      if (countryHint == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a non-FrameLayout root that has the
      // hint present fails here with ClassCastException.
      return new ViewOutlinedBoxWithHintBinding((FrameLayout) rootView, countryHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
