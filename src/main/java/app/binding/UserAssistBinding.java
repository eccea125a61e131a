/*
 * Holds typed references to a ConstraintLayout-rooted view with a ScrollView and a description
 * text view. The caller supplies all three views to the constructor, and getRoot returns the root
 * unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserAssistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView txtUserAssistDescription;

  public UserAssistBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView scrollView4,
      @NonNull TextView txtUserAssistDescription) {
    this.rootView = rootView;
    this.scrollView4 = scrollView4;
    this.txtUserAssistDescription = txtUserAssistDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
