/*
 * Holds typed references to a screen's views under a ConstraintLayout root: an AppBarLayout, a
 * plain View, a MaterialToolbar, a ListView and a MaterialButton. It has no inflate or bind
 * method, so whoever creates it must find these views and pass them to the constructor.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class LanguageSettingsBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed only as View, so any view class can fill it.
     */
    @NonNull
    public final View appBarLine;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final ListView languageList;

    @NonNull
    public final MaterialToolbar toolbar;

    public LanguageSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull View appBarLine,
            @NonNull MaterialButton btnApply,
            @NonNull ListView languageList,
            @NonNull MaterialToolbar toolbar)
    {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.appBarLine = appBarLine;
        this.btnApply = btnApply;
        this.languageList = languageList;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRootView()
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
