package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one hint TextView under a FrameLayout root; the constructor stores both views as given.
 */
public final class CountryHintBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView countryHint;

    public CountryHintBinding(@NonNull FrameLayout rootView,
            @NonNull TextView countryHint)
    {
        this.rootView = rootView;
        this.countryHint = countryHint;
    }

    /**
     * Same object as getRoot(), typed as FrameLayout.
     */
    @NonNull
    public FrameLayout getRootView()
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
