/*
 * Bundles the views of an account profile screen: a RecyclerView, a FrameLayout for a logout
 * button, a TextView and an inner LinearLayout. All of them are handed in through the constructor,
 * and getRoot returns the private rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AccountProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout includeLogoutButton;

  @NonNull
  public final RecyclerView recycleViewAccountProfile;

  /**
   * Public rootView is a separate field from the private rootLayout, and getRoot returns
   * rootLayout rather than this one, so the two names must not be mixed up.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public AccountProfileBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout includeLogoutButton, @NonNull RecyclerView recycleViewAccountProfile,
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.includeLogoutButton = includeLogoutButton;
    this.recycleViewAccountProfile = recycleViewAccountProfile;
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
