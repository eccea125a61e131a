/*
 * Gives typed, final access to the four views of the subscriptions test layout. Either inflate
 * overload inflates the layout and passes its root to bind, which resolves each required id in
 * turn. bind builds the object only when all four are found; the first absent one raises
 * NullPointerException naming its resource.
 */
package dortavio.feature.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.subscriptions.R;

public final class FragmentSubscriptionsTestBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSubscriptionsAvailable;

  @NonNull
  public final LinearLayout llSubscriptionsMy;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final TextView tvUserId;

  private FragmentSubscriptionsTestBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSubscriptionsAvailable, @NonNull LinearLayout llSubscriptionsMy,
      @NonNull Button refreshButton, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.llSubscriptionsAvailable = llSubscriptionsAvailable;
    this.llSubscriptionsMy = llSubscriptionsMy;
    this.refreshButton = refreshButton;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies LayoutParams. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscriptions_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llSubscriptionsAvailable;
      LinearLayout llSubscriptionsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionsAvailable == null) {
        break missingId;
      }

      id = R.id.llSubscriptionsMy;
      LinearLayout llSubscriptionsMy = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionsMy == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      // Typed as the framework Button, so any Button subclass with this id is accepted.
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all four children
      // were found.
      return new FragmentSubscriptionsTestBinding((FrameLayout) rootView, llSubscriptionsAvailable,
          llSubscriptionsMy, refreshButton, tvUserId);
    }
    // id still holds the lookup that failed: if refreshButton is missing, the two LinearLayouts
    // were found and the message names refreshButton's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
