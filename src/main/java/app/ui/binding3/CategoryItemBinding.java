package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One category row: an icon and a name.
 */
public final class CategoryItemBinding implements ViewBinding {
    @NonNull
    public final ImageView imgCategory;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView txtCategoryName;

    public CategoryItemBinding(ConstraintLayout constraintLayout, ImageView imgCategory, TextView txtCategoryName) {
        this.rootView = constraintLayout;
        this.imgCategory = imgCategory;
        this.txtCategoryName = txtCategoryName;
    }

    /**
     * Returns the same object as getRoot but typed as ConstraintLayout, which avoids a cast.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
