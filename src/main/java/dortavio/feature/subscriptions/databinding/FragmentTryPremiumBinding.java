/*
 * Binds the fragment_try_premium layout, whose root is a LinearLayout, so callers get typed,
 * non-null references to its six named child views instead of looking each one up. Both inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves the views in a fixed order and either builds the binding or
 * throws for the first id it cannot find. All fields are final and set once, so a binding stays
 * tied to the view tree it was made from.
 */
package dortavio.feature.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.core.ui.view.HtmlTextView;
import dortavio.feature.subscriptions.R;

public final class FragmentTryPremiumBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the interface's return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBuyMainText;

  @NonNull
  public final TextView buttonBuySecondaryText;

  @NonNull
  public final TextView buttonLearnMore;

  @NonNull
  public final LinearLayout buttonTryFree;

  @NonNull
  public final LinearLayout carouselLayout;

  @NonNull
  public final HtmlTextView textViewFooter;

  private FragmentTryPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonBuyMainText, @NonNull TextView buttonBuySecondaryText,
      @NonNull TextView buttonLearnMore, @NonNull LinearLayout buttonTryFree,
      @NonNull LinearLayout carouselLayout, @NonNull HtmlTextView textViewFooter) {
    this.rootView = rootView;
    this.buttonBuyMainText = buttonBuyMainText;
    this.buttonBuySecondaryText = buttonBuySecondaryText;
    this.buttonLearnMore = buttonLearnMore;
    this.buttonTryFree = buttonTryFree;
    this.carouselLayout = carouselLayout;
    this.textViewFooter = textViewFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTryPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTryPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, while false
    // leaves attaching to the attachToParent branch below.
    View root = inflater.inflate(R.layout.fragment_try_premium, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTryPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after any break it still holds the id that came back null;
    // only the first absent view in this order is reported.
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

      id = R.id.buttonLearnMore;
      TextView buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.buttonTryFree;
      LinearLayout buttonTryFree = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryFree == null) {
        break missingId;
      }

      id = R.id.carousel_layout;
      LinearLayout carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }

      id = R.id.textViewFooter;
      HtmlTextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new FragmentTryPremiumBinding((LinearLayout) rootView, buttonBuyMainText,
          buttonBuySecondaryText, buttonLearnMore, buttonTryFree, carouselLayout, textViewFooter);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
