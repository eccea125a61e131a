/*
 * Gives typed, final access to the views of the subscription carousel layout. Either inflate
 * overload inflates the layout and passes its root to bind, which resolves nine required ids in a
 * fixed order and builds the object only when all of them are found. A missing id stops the search
 * at once and raises NullPointerException naming that resource, so a returned binding never holds
 * a null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import dortavio.feature.subscriptions.R;

public final class FragmentSubscriptionCarouselBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; a root of any other class
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a Button, so button-specific APIs are not available through this field.
   */
  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView buttonBuyMainText;

  @NonNull
  public final TextView buttonBuySecondaryText;

  @NonNull
  public final TextView buttonDeviceStore;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout carouselLayout;

  /**
   * The pager and tabDotsCarousel are separate references; nothing in this class links the pager's
   * pages to the tabs.
   */
  @NonNull
  public final ViewPager2 pagerCarousel;

  @NonNull
  public final TabLayout tabDotsCarousel;

  private FragmentSubscriptionCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBuy, @NonNull MaterialButton btnContinue,
      @NonNull TextView buttonBuyMainText, @NonNull TextView buttonBuySecondaryText,
      @NonNull TextView buttonDeviceStore, @NonNull LinearLayout buttonsLayout,
      @NonNull LinearLayout carouselLayout, @NonNull ViewPager2 pagerCarousel,
      @NonNull TabLayout tabDotsCarousel) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnContinue = btnContinue;
    this.buttonBuyMainText = buttonBuyMainText;
    this.buttonBuySecondaryText = buttonBuySecondaryText;
    this.buttonDeviceStore = buttonDeviceStore;
    this.buttonsLayout = buttonsLayout;
    this.carouselLayout = carouselLayout;
    this.pagerCarousel = pagerCarousel;
    this.tabDotsCarousel = tabDotsCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes LayoutParams. With attachToParent true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one reached
      // here is reported.
      id = R.id.btn_buy;
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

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

      id = R.id.buttonDeviceStore;
      TextView buttonDeviceStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeviceStore == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.carousel_layout;
      LinearLayout carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }

      id = R.id.pager_carousel;
      ViewPager2 pagerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (pagerCarousel == null) {
        break missingId;
      }

      id = R.id.tab_dots_carousel;
      TabLayout tabDotsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tabDotsCarousel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all nine children
      // were found.
      return new FragmentSubscriptionCarouselBinding((LinearLayout) rootView, btnBuy, btnContinue,
          buttonBuyMainText, buttonBuySecondaryText, buttonDeviceStore, buttonsLayout,
          carouselLayout, pagerCarousel, tabDotsCarousel);
    }
    // id still holds the lookup that failed; getResourceName turns it into package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
