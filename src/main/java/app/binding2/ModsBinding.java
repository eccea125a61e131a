/*
 * Holds a LinearLayout root with a close image, a divider line, a title and a RecyclerView, as
 * handed to the constructor; it performs no inflation or lookup.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ModsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView buttonClose;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView rvMods;
    @NonNull
    public final TextView title;

    /**
     * Stores the four children and the root unchanged; getRoot later returns that same root.
     */
    public ModsBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonClose,
            @NonNull View line, @NonNull RecyclerView rvMods, @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.line = line;
        this.rvMods = rvMods;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
