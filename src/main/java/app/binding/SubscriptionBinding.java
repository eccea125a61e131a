/*
 * Holds the views of a subscription layout: title and label text views, several images, a details
 * container, a top bar container with a divider view, a RecyclerView of items, and two action
 * controls. The caller passes all twelve child views to the constructor; the class only stores
 * them and returns the LinearLayout root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class SubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGoToAccount;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonCloseBottom;

  @NonNull
  public final ImageView imgSubscriptions;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final TextView lblDetails;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView recycleSubscriptionItems;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * This field is a plain View, so only View methods such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View topLine;

  /**
   * Three ImageView and four TextView parameters share a type, so the compiler cannot catch two of
   * them passed in swapped positions.
   */
  public SubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGoToAccount, @NonNull ImageView buttonClose,
      @NonNull TextView buttonCloseBottom, @NonNull ImageView imgSubscriptions,
      @NonNull ImageView ivDevice, @NonNull ConstraintLayout layoutDetails,
      @NonNull TextView lblDetails, @NonNull TextView lblTitle,
      @NonNull RecyclerView recycleSubscriptionItems, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull View topLine) {
    this.rootView = rootView;
    this.btnGoToAccount = btnGoToAccount;
    this.buttonClose = buttonClose;
    this.buttonCloseBottom = buttonCloseBottom;
    this.imgSubscriptions = imgSubscriptions;
    this.ivDevice = ivDevice;
    this.layoutDetails = layoutDetails;
    this.lblDetails = lblDetails;
    this.lblTitle = lblTitle;
    this.recycleSubscriptionItems = recycleSubscriptionItems;
    this.title = title;
    this.topBar = topBar;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
