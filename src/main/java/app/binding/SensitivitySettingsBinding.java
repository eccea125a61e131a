/*
 * Holds the views of a sensitivity settings block: a constraint-layout root with a title text, an
 * option list and a linear layout. All of them are passed in by the caller and stored without any
 * lookup.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SensitivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTxtAppSensitivityTitle;

  /**
   * A RecyclerView displays nothing until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView recyclerSettingsOptions;

  @NonNull
  public final LinearLayout sensitivityLayout;

  public SensitivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTxtAppSensitivityTitle,
      @NonNull RecyclerView recyclerSettingsOptions, @NonNull LinearLayout sensitivityLayout) {
    this.rootView = rootView;
    this.itemTxtAppSensitivityTitle = itemTxtAppSensitivityTitle;
    this.recyclerSettingsOptions = recyclerSettingsOptions;
    this.sensitivityLayout = sensitivityLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
