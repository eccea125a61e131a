package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Two fixed references: the ScrollView root and tvLicenses; getRoot returns the ScrollView.
 */
public final class LicensesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvLicenses;

  public LicensesBinding(@NonNull ScrollView rootView, @NonNull TextView tvLicenses) {
    this.rootView = rootView;
    this.tvLicenses = tvLicenses;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
