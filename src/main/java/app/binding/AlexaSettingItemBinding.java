/*
 * Holds typed references to the views of one settings row: a label, a toggle switch and a setup
 * button, all under a ConstraintLayout root. Nothing here inflates or looks up views; a caller
 * builds the object from views it has already found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AlexaSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSetupAlexa;

  @NonNull
  public final TextView itemTxtAppSettingOption;

  @NonNull
  public final SwitchMaterial switchAlexa;

  public AlexaSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSetupAlexa, @NonNull TextView itemTxtAppSettingOption,
      @NonNull SwitchMaterial switchAlexa) {
    this.rootView = rootView;
    this.btnSetupAlexa = btnSetupAlexa;
    this.itemTxtAppSettingOption = itemTxtAppSettingOption;
    this.switchAlexa = switchAlexa;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
