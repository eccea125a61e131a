package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the connection error dialog. Each field is set once and never reassigned.
 */
public final class ConnectionErrorDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;
    /**
     * The argument order differs from the field order. description and title are both TextView, so
     * swapping them still compiles.
     */
    public ConnectionErrorDialogBinding(@NonNull ImageView icon, @NonNull TextView description, @NonNull TextView title, @NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ConnectionErrorDialogBinding inflate(LayoutInflater layoutInflater) {
        // The root is inflated without a parent, so its layout_ attributes are not applied at this
        // point.
        View inflate = layoutInflater.inflate(R.layout.dialog_connection_error, null, false);
        // i holds the id of the view being looked up, so the exception below names the first view
        // that is missing.
        int i = R.id.btn_ok;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_ok);
        if (materialButton != null) {
            i = R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.description);
            if (textView != null) {
                // The icon and title ids come from androidx.media.R, so the layout must use those
                // same ids.
                i = androidx.media.R.id.icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, androidx.media.R.id.icon);
                if (imageView != null) {
                    i = androidx.media.R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, androidx.media.R.id.title);
                    if (textView2 != null) {
                        return new ConnectionErrorDialogBinding(imageView, textView, textView2, (ConstraintLayout) inflate, materialButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
