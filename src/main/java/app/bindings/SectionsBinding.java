/*
 * Pairs a LinearLayout root with its single RecyclerView, rvSections. Adapter and layout manager
 * setup are left to whoever reads the field.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSections;

  public SectionsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSections) {
    this.rootView = rootView;
    this.rvSections = rvSections;
  }

  /**
   * The root comes back only as a View; cast to LinearLayout for orientation or gravity calls.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
