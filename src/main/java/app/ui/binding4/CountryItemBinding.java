/*
 * Binds a country row's flag image and name using IDs from ConnectedDeviceIds instead of the
 * generated resource class. There is no inflate method, so callers supply an already inflated
 * view.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialogs2.ConnectedDeviceIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class CountryItemBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView countryFlagImage;

    @NonNull
    public final TextView countryName;

    public CountryItemBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView countryFlagImage,
            @NonNull TextView countryName)
    {
        this.rootView = rootView;
        this.countryFlagImage = countryFlagImage;
        this.countryName = countryName;
    }

    @NonNull
    public LinearLayout getRootView()
    {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootView;
    }

    @NonNull
    public static CountryItemBinding bind(@NonNull View rootView)
    {
        ShapeableImageView countryFlagImage = null;
        // id is reassigned inside the condition before each lookup, so on failure it holds the ID
        // that returned null.
        int id = ConnectedDeviceIds.country_flag_image;

        TextView countryName;

        // Short-circuit: if the flag is missing, the name lookup never runs and id still names the
        // flag.
        if (((countryFlagImage = (ShapeableImageView) ViewBindings.
                findChildViewById(rootView, id)) != null) &&
                ((countryName = (TextView) ViewBindings.findChildViewById(rootView, id =
                ConnectedDeviceIds.country_name)) != null))
        {
            // The root must be a LinearLayout or the cast throws.
            return new CountryItemBinding((LinearLayout) rootView, countryFlagImage, countryName);
        }

        // getResourceName turns id into the readable name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    }
}
