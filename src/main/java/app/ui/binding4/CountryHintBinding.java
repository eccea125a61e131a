/*
 * Binds the single text view of a country hint layout, inflating it when asked and failing with
 * the missing view's resource name when the lookup finds nothing.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static CountryHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only when attachToParent is true;
    // a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.country_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryHintBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, skipping the return.
    missingId: {
      id = R.id.country_hint;
      TextView countryHint = ViewBindings.findChildViewById(rootView, id);
      if (countryHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CountryHintBinding((FrameLayout) rootView, countryHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
