/*
 * Binds the item_insights layout, a LinearLayout root with an icon ImageView and a title TextView.
 * Callers either inflate through the two inflate overloads or bind an existing root. bind checks
 * both ids in turn and throws for the first missing one.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.challenges.R;

public final class ItemInsightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInsightsIcon;

  @NonNull
  public final TextView tvInsightsTitle;

  /**
   * Private; the only path to a new instance is bind, after both lookups succeed.
   */
  private ItemInsightsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInsightsIcon,
      @NonNull TextView tvInsightsTitle) {
    this.rootView = rootView;
    this.ivInsightsIcon = ivInsightsIcon;
    this.tvInsightsTitle = tvInsightsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's root and not the parent
    // passed in.
    View root = inflater.inflate(R.layout.item_insights, parent, false);
    if (attachToParent) {
      // Only when asked is the root added to parent, which must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups write id first, so a break carries the id of the missing view to the code after
    // the block.
    missingId: {
      id = R.id.ivInsightsIcon;
      ImageView ivInsightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInsightsIcon == null) {
        break missingId;
      }

      id = R.id.tvInsightsTitle;
      TextView tvInsightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightsTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with any other root type throws
      // ClassCastException here.
      return new ItemInsightsBinding((LinearLayout) rootView, ivInsightsIcon, tvInsightsTitle);
    }
    // Error path: the resource name of the unfound id is put into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
