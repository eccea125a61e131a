/*
 * Holds a dialog's ConstraintLayout root with a title, a divider line and three TextViews named as
 * buttons, all supplied to the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TrimDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The three button fields are TextViews, so any click handling attaches to plain text views
     * rather than Button widgets.
     */
    @NonNull
    public final TextView buttonClose;
    @NonNull
    public final TextView buttonNotTrim;
    @NonNull
    public final TextView buttonTrim;
    @NonNull
    public final View line;
    @NonNull
    public final TextView title;

    public TrimDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonClose,
            @NonNull TextView buttonNotTrim, @NonNull TextView buttonTrim, @NonNull View line,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.buttonNotTrim = buttonNotTrim;
        this.buttonTrim = buttonTrim;
        this.line = line;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
