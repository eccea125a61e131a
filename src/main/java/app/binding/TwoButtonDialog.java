/*
 * Binds a two-button dialog. inflate builds dialog_two_buttons without a parent, finds the bottom
 * button, scroll view, top button and message text by id in nested checks, and wraps them with the
 * root LinearLayout. Unlike the classes with bind, there is no separate bind method and no way to
 * pass a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class TwoButtonDialog implements ViewBinding {

    /** The root layout of this dialog. */
    @NonNull
    private final LinearLayout rootView;

    /** Button displayed at the bottom of the dialog. */
    @NonNull
    public final TextView bottomButton;

    /** Scroll container for the dialog content. */
    @NonNull
    public final ScrollView scrollView;

    /** Button displayed at the top of the dialog. */
    @NonNull
    public final MaterialButton topButton;

    /** TextView displaying the message content of the dialog. */
    @NonNull
    public final TextView tvMessage;

    public TwoButtonDialog(
            @NonNull LinearLayout rootView,
            @NonNull TextView bottomButton,
            @NonNull ScrollView scrollView,
            @NonNull MaterialButton topButton,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.scrollView = scrollView;
        this.topButton = topButton;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static TwoButtonDialog inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are dropped and the view is not
        // attached, so the caller must attach it.
        View root = inflater.inflate(R.layout.dialog_two_buttons, null, false);

        // Before each lookup, id is set to the view about to be searched for, so when a check
        // fails the throw after the nested ifs names that view. For example, a missing top button
        // leaves id at R.id.topButton.
        int id = R.id.bottomButton;
        TextView bottomButton = ViewBindings.findChildViewById(root, R.id.bottomButton);
        if (bottomButton != null) {
            // The scroll view's id comes from a different package's R class than the other three
            // ids.
            id = com.mapbox.maps.R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(root, com.mapbox.maps.R.id.scrollView);
            if (scrollView != null) {
                id = R.id.topButton;
                MaterialButton topButton = ViewBindings.findChildViewById(root, R.id.topButton);
                if (topButton != null) {
                    id = R.id.tvMessage;
                    TextView tvMessage = ViewBindings.findChildViewById(root, R.id.tvMessage);
                    if (tvMessage != null) {
                        // Returned only when all four views are found; the cast requires a
                        // LinearLayout root.
                        return new TwoButtonDialog((LinearLayout) root, bottomButton, scrollView, topButton, tvMessage);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
