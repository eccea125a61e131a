/*
 * Wraps one setting option row: a linear-layout root holding an inner row layout, a label and a
 * radio button. All of them are supplied by the caller and kept unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AppSettingOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayoutAppSetting;

  @NonNull
  public final TextView itemTxtAppSettingOption;

  @NonNull
  public final RadioButton radioAppSettingOption;

  /**
   * Fields are assigned once here, and nothing is looked up or validated.
   */
  public AppSettingOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayoutAppSetting, @NonNull TextView itemTxtAppSettingOption,
      @NonNull RadioButton radioAppSettingOption) {
    this.rootView = rootView;
    this.itemLayoutAppSetting = itemLayoutAppSetting;
    this.itemTxtAppSettingOption = itemTxtAppSettingOption;
    this.radioAppSettingOption = radioAppSettingOption;
  }

  /**
   * Same object as getRoot, returned with its LinearLayout type so no cast is needed.
   */
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
