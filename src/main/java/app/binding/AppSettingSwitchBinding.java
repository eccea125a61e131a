/*
 * Inflates a setting row with a switch and binds its views, wrapping the nested text block with
 * VehicleSettingItemBinding.bind. A missing view aborts with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AppSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial itemAppSettingSwitch;

  @NonNull
  public final VehicleSettingItemBinding layoutAppSettingText;

  public AppSettingSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial itemAppSettingSwitch,
      @NonNull VehicleSettingItemBinding layoutAppSettingText) {
    this.rootView = rootView;
    this.itemAppSettingSwitch = itemAppSettingSwitch;
    this.layoutAppSettingText = layoutAppSettingText;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false and this method never adds the row itself, so the caller must attach
    // the returned root; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_app_setting_text_switch, parent, false);

    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found, so
    // reaching the return means every view was present.
    missingId: {
      id = R.id.item_app_setting_switch;
      SwitchMaterial itemAppSettingSwitch = ViewBindings.findChildViewById(root, id);
      if (itemAppSettingSwitch == null) {
        break missingId;
      }

      id = R.id.layout_app_setting_text;
      View layoutAppSettingText = ViewBindings.findChildViewById(root, id);
      if (layoutAppSettingText == null) {
        break missingId;
      }
      // This call can throw on its own if the nested layout lacks one of its own views, and the
      // message then names that inner id.
      VehicleSettingItemBinding binding_layoutAppSettingText = VehicleSettingItemBinding.bind(layoutAppSettingText);

      return new AppSettingSwitchBinding((ConstraintLayout) root, itemAppSettingSwitch,
          binding_layoutAppSettingText);
    }
    // For example, a missing switch yields a message ending in ":id/item_app_setting_switch".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
