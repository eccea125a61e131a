/*
 * Binds a row whose root is a linear layout containing an image and a text. bind resolves the two
 * children by id, checking the image first, and throws NullPointerException naming the first one
 * missing.
 */
package alert.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.drawable.ResourceIds;

public final class IconTextRowBinding implements ViewBinding {

    @NonNull
    public final ImageView iv;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tv;
    public IconTextRowBinding(LinearLayout rootView, ImageView iv, TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    /**
     * Casts the given view to LinearLayout for the root, so it must be that type or the cast
     * fails.
     */
    public static IconTextRowBinding bind(View view) {
        int id = ResourceIds.iv;
        ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            // Reassigning id before the second lookup lets the error message below name the text
            // view when only that view is missing.
            id = ResourceIds.tv;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new IconTextRowBinding(((LinearLayout)view), iconView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
