/*
 * Holds typed references to two buttons and a message TextView under a LinearLayout root. With no
 * inflate or bind method, the creator must find the views and pass them in.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class TwoButtonsMessageBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomButton;

    @NonNull
    public final MaterialButton topButton;

    @NonNull
    public final TextView txtMessage;

    /**
     * The parameter order is bottomButton, txtMessage, topButton, unlike the field order, so
     * callers must pass arguments by this signature.
     */
    public TwoButtonsMessageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bottomButton,
            @NonNull TextView txtMessage,
            @NonNull MaterialButton topButton)
    {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.topButton = topButton;
        this.txtMessage = txtMessage;
    }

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
