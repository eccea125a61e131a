/*
 * Wraps a layout whose root is itself a single TextView. bind casts the given view and uses it
 * both as root and as textSettingHeader, so the two fields refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SettingHeaderBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textSettingHeader;
    public SettingHeaderBinding(@NonNull TextView rootView, @NonNull TextView textSettingHeader) {
        this.rootView = rootView;
        this.textSettingHeader = textSettingHeader;
    }

    public final TextView getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static SettingHeaderBinding bind(View view) {
        // The explicit check throws a NullPointerException naming rootView before the cast runs. A
        // view that is not a TextView fails the cast with ClassCastException instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new SettingHeaderBinding(textView, textView);
    }
}
