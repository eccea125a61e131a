/*
 * Binds the item_layout_subscription layout, a ConstraintLayout root with three children looked up
 * by id. The inflate overloads inflate the layout and hand its root to bind. bind checks each id
 * in order and throws for the first missing one. Unlike the other fields, layoutItem is not looked
 * up: it is the root view itself.
 */
package dortavio.feature.subscriptions.databinding;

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

import dortavio.feature.subscriptions.R;

public final class ItemLayoutSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imageAnchor;

  @NonNull
  public final ImageView imgChecked;

  /**
   * Refers to the same object as rootView: bind assigns it from the root instead of finding it by
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView txtDescription;

  /**
   * Private; only bind calls it, with every argument already checked for null.
   */
  private ItemLayoutSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imageAnchor, @NonNull ImageView imgChecked,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.imageAnchor = imageAnchor;
    this.imgChecked = imgChecked;
    this.layoutItem = layoutItem;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; whether the view is added to it depends on
    // attachToParent, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the last id looked up, which is the one that was missing.
    missingId: {
      id = R.id.imageAnchor;
      TextView imageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (imageAnchor == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      // A child search cannot return the root, so the root is cast directly; id is not updated
      // because this step cannot fail.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed twice, once as the root and once as layoutItem.
      return new ItemLayoutSubscriptionBinding((ConstraintLayout) rootView, imageAnchor, imgChecked,
          layoutItem, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in the order imageAnchor, imgChecked, txtDescription is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
