/*
 * Holds a linear layout with five signal images and a frequency text, all passed in ready-made.
 * The root is returned both as a plain View and as a LinearLayout.
 */
package alert.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SignalBinding implements ViewBinding {

    /**
     * The five images are separate fields rather than an array, so code that touches all of them
     * must name each field.
     */
    @NonNull
    public final ImageView imgSignal1;

    @NonNull
    public final ImageView imgSignal2;

    @NonNull
    public final ImageView imgSignal3;

    @NonNull
    public final ImageView imgSignal4;

    @NonNull
    public final ImageView imgSignal5;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtFrequency;

    /**
     * The images are expected in numbered order, 1 through 5, followed by the text.
     */
    public SignalBinding(LinearLayout rootView, ImageView imgSignal1, ImageView imgSignal2, ImageView imgSignal3, ImageView imgSignal4, ImageView imgSignal5, TextView txtFrequency) {
        this.rootView = rootView;
        this.imgSignal1 = imgSignal1;
        this.imgSignal2 = imgSignal2;
        this.imgSignal3 = imgSignal3;
        this.imgSignal4 = imgSignal4;
        this.imgSignal5 = imgSignal5;
        this.txtFrequency = txtFrequency;
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
