/*
 * Binds a name/value row whose root is a FlexboxLayout. inflate builds setting_value_row, and bind
 * finds the name and value TextViews by id, throwing with the missing id's name if either is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class SettingValueRow implements ViewBinding {

    /**
     * Typed as FlexboxLayout, so the cast in bind fails with ClassCastException for any other
     * root.
     */
    @NonNull
    private final FlexboxLayout rootView;

    /** Text label displaying the name of the setting. */
    @NonNull
    public final TextView tvSettingName;

    /** Text displaying the current value of the setting. */
    @NonNull
    public final TextView tvSettingValue;

    /**
     * tvSettingName and tvSettingValue share a type, so argument order must match the parameters
     * or the name and value end up swapped.
     */
    public SettingValueRow(
            @NonNull FlexboxLayout rootView,
            @NonNull TextView tvSettingName,
            @NonNull TextView tvSettingValue) {
        this.rootView = rootView;
        this.tvSettingName = tvSettingName;
        this.tvSettingValue = tvSettingValue;
    }

    @NonNull
    public FlexboxLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static SettingValueRow inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingValueRow inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated row rather than the parent. The row is added by
    // hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_value_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingValueRow bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception below names the first view that is missing.
    missingId: {
      id = R.id.tv_setting_name;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tv_setting_value;
      TextView tvSettingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingValue == null) {
        break missingId;
      }

      return new SettingValueRow((FlexboxLayout) rootView, tvSettingName, tvSettingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
