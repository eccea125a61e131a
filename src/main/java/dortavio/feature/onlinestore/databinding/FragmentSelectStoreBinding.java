/*
 * Holds typed references to the store selection screen: a title text and two shop image views
 * under a FrameLayout root. inflate creates the layout, optionally attaching it to a parent, and
 * hands the root to bind. bind looks up the three views in order and throws, naming the first one
 * that is missing.
 */
package dortavio.feature.onlinestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.onlinestore.R;

public final class FragmentSelectStoreBinding implements ViewBinding {
  /**
   * Typed as FrameLayout; bind casts the root to it after all lookups succeed, so any other root
   * type gives a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chooseShop;

  @NonNull
  public final ImageView shopCobra;

  @NonNull
  public final ImageView shopEscort;

  private FragmentSelectStoreBinding(@NonNull FrameLayout rootView, @NonNull TextView chooseShop,
      @NonNull ImageView shopCobra, @NonNull ImageView shopEscort) {
    this.rootView = rootView;
    this.chooseShop = chooseShop;
    this.shopCobra = shopCobra;
    this.shopEscort = shopEscort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView does it and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_select_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so that a break reports the right view; choose_shop is
    // checked first.
    missingId: {
      id = R.id.choose_shop;
      TextView chooseShop = ViewBindings.findChildViewById(rootView, id);
      if (chooseShop == null) {
        break missingId;
      }

      id = R.id.shop_cobra;
      ImageView shopCobra = ViewBindings.findChildViewById(rootView, id);
      if (shopCobra == null) {
        break missingId;
      }

      id = R.id.shop_escort;
      ImageView shopEscort = ViewBindings.findChildViewById(rootView, id);
      if (shopEscort == null) {
        break missingId;
      }

      return new FragmentSelectStoreBinding((FrameLayout) rootView, chooseShop, shopCobra,
          shopEscort);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
