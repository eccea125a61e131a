/*
 * Holds references to a FrameLayout root, a TextView and two ImageViews so callers can reach them
 * directly. Unlike the bindings that offer getRootLayout, this class exposes the root only through
 * getRoot as a View, so callers that need a FrameLayout must cast.
 */
package app.shop.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShopChooserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chooseShop;

  @NonNull
  public final ImageView shopCobra;

  @NonNull
  public final ImageView shopEscort;

  public ShopChooserBinding(@NonNull FrameLayout rootView, @NonNull TextView chooseShop,
      @NonNull ImageView shopCobra, @NonNull ImageView shopEscort) {
    this.rootView = rootView;
    this.chooseShop = chooseShop;
    this.shopCobra = shopCobra;
    this.shopEscort = shopEscort;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
