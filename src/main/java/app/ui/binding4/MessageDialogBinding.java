package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a message dialog: a scrollable message text and one button, all required non-null.
 */
public final class MessageDialogBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvMessage;

    public MessageDialogBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton button,
            @NonNull ScrollView scrollView,
            @NonNull TextView tvMessage)
    {
        this.rootView = rootView;
        this.button = button;
        this.scrollView = scrollView;
        this.tvMessage = tvMessage;
    }

    /**
     * Returns the same object as getRoot(), typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootView()
    {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }
}
