/*
 * View binding for an info dialog whose ConstraintLayout root holds a close icon, a divider view,
 * a title and an info text. Instances are built from views the caller has already found, since
 * this class has no inflate helper.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InfoDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView buttonClose;
    @NonNull
    public final View line;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvInfo;

    public InfoDialogBinding(ConstraintLayout rootView, ImageView buttonClose, View line, TextView title, TextView tvInfo) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.line = line;
        this.title = title;
        this.tvInfo = tvInfo;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
