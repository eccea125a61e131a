package dortavio.feature.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.core.ui.view.HtmlTextView;
import dortavio.feature.subscriptions.R;

/**
 * Holds direct references to each view in fragment_navigation_not_available that has an id.
 */
public final class FragmentNavigationNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonBuyMainText;

  @NonNull
  public final TextView buttonBuySecondaryText;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonGoToBasicMap;

  @NonNull
  public final LinearLayout buttonTryFree;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topLine;

  @NonNull
  public final HtmlTextView tvNotAvailable;

  private FragmentNavigationNotAvailableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonBuyMainText, @NonNull TextView buttonBuySecondaryText, @NonNull ImageView buttonClose, @NonNull TextView buttonGoToBasicMap, @NonNull LinearLayout buttonTryFree, @NonNull TextView title, @NonNull ConstraintLayout topBar, @NonNull View topLine, @NonNull HtmlTextView tvNotAvailable) {
    this.rootView = rootView;
    this.buttonBuyMainText = buttonBuyMainText;
    this.buttonBuySecondaryText = buttonBuySecondaryText;
    this.buttonClose = buttonClose;
    this.buttonGoToBasicMap = buttonGoToBasicMap;
    this.buttonTryFree = buttonTryFree;
    this.title = title;
    this.topBar = topBar;
    this.topLine = topLine;
    this.tvNotAvailable = tvNotAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_navigation_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationNotAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBuyMainText;
      TextView buttonBuyMainText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyMainText == null) {
        break missingId;
      }

      id = R.id.buttonBuySecondaryText;
      TextView buttonBuySecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuySecondaryText == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonGoToBasicMap;
      TextView buttonGoToBasicMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToBasicMap == null) {
        break missingId;
      }

      id = R.id.buttonTryFree;
      LinearLayout buttonTryFree = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryFree == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvNotAvailable;
      HtmlTextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      return new FragmentNavigationNotAvailableBinding((ConstraintLayout) rootView, buttonBuyMainText, buttonBuySecondaryText, buttonClose, buttonGoToBasicMap, buttonTryFree, title, topBar, topLine, tvNotAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
