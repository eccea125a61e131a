/*
 * Holds ready-made references to the views of an about-app screen, so callers can reach each text
 * view and the inner LinearLayout without looking them up by id. The constructor stores all eight
 * views exactly as given and does no inflation or lookup, so whoever builds the instance must
 * supply every view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearAboutApp;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtCopyright;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtSoftwareLicenses;

  @NonNull
  public final TextView txtTerms;

  public AboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearAboutApp,
      @NonNull TextView txtAppName, @NonNull TextView txtAppVersion,
      @NonNull TextView txtCopyright, @NonNull TextView txtPrivacy,
      @NonNull TextView txtSoftwareLicenses, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.linearAboutApp = linearAboutApp;
    this.txtAppName = txtAppName;
    this.txtAppVersion = txtAppVersion;
    this.txtCopyright = txtCopyright;
    this.txtPrivacy = txtPrivacy;
    this.txtSoftwareLicenses = txtSoftwareLicenses;
    this.txtTerms = txtTerms;
  }

  /**
   * Returns the private ConstraintLayout, widened to View as the ViewBinding contract requires; a
   * cast is needed to use ConstraintLayout methods on the result.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
