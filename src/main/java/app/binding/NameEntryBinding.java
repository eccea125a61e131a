/*
 * Holds typed references to a save button, a TextInputLayout and a TextInputEditText under a
 * ConstraintLayout root. There is no inflate or bind method, so the caller finds these views and
 * passes them in. SaveNameBinding has the same fields and types.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NameEntryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final TextInputLayout nameContainer;

    @NonNull
    public final TextInputEditText nameInput;

    public NameEntryBinding(@NonNull ConstraintLayout rootView,
                             @NonNull MaterialButton btnSave,
                             @NonNull TextInputLayout nameContainer,
                             @NonNull TextInputEditText nameInput) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.nameContainer = nameContainer;
        this.nameInput = nameInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
