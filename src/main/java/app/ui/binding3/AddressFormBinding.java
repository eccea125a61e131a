/*
 * Holds fixed references to the views of an address form whose root is a ConstraintLayout, so
 * callers reach each widget through a field instead of looking it up by ID. A caller that has
 * already found every view passes them all to the constructor, which only stores them. The fields
 * never change afterwards, and getRoot hands back the root for attaching to a window or parent.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomButton;

    @NonNull
    public final ImageView buttonClose;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final TextView lblAddress;

    @NonNull
    public final TextInputLayout nameContainer;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final MaterialButton topButton;

    @NonNull
    public final TextView txtAddress;

    public AddressFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomButton,
                              @NonNull ImageView buttonClose, @NonNull ImageView imgLocation,
                              @NonNull LinearLayout layoutAddress, @NonNull TextView lblAddress,
                              @NonNull TextInputLayout nameContainer,
                              @NonNull TextInputEditText nameInput,
                              @NonNull MaterialButton topButton, @NonNull TextView txtAddress) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.buttonClose = buttonClose;
        this.imgLocation = imgLocation;
        this.layoutAddress = layoutAddress;
        this.lblAddress = lblAddress;
        this.nameContainer = nameContainer;
        this.nameInput = nameInput;
        this.topButton = topButton;
        this.txtAddress = txtAddress;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the private root widened to View, as the ViewBinding contract requires; code
        // that needs ConstraintLayout methods must cast.
        return rootView;
    }
}
