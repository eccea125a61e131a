package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the name and value texts of one setting row. The root is a FlexboxLayout, so the two texts
 * can wrap onto separate lines.
 */
public final class SettingValueRow implements ViewBinding {

    @NonNull
    private final FlexboxLayout rootView;

    /** Text label displaying the name of the setting. */
    @NonNull
    public final TextView tvSettingName;

    /** Text displaying the current value of the setting. */
    @NonNull
    public final TextView tvSettingValue;

    /**
     * Stores the given views unchanged; nothing here checks them.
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

    /**
     * Returns the same FlexboxLayout that getRootView returns, typed as View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
