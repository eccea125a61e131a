/*
 * Binds the gps_settings layout. inflate turns the layout into views and passes the root to bind,
 * which finds a header TextView, a RecyclerView and a switch by id and wraps them with the
 * LinearLayout root. bind can also be called on a view that already exists. If an id finds no
 * view, bind throws a NullPointerException naming it, so a returned binding never holds a missing
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class GpsSettingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView menuHeaderCoordinateSystem;

    @NonNull
    public final RecyclerView recyclerGpsCoordinateSystemOptions;

    @NonNull
    public final SwitchMaterial switchGpsEnable;

    public GpsSettingsBinding(@NonNull LinearLayout rootView,
                              @NonNull TextView menuHeaderCoordinateSystem,
                              @NonNull RecyclerView recyclerGpsCoordinateSystemOptions,
                              @NonNull SwitchMaterial switchGpsEnable) {
        this.rootView = rootView;
        this.menuHeaderCoordinateSystem = menuHeaderCoordinateSystem;
        this.recyclerGpsCoordinateSystemOptions = recyclerGpsCoordinateSystemOptions;
        this.switchGpsEnable = switchGpsEnable;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static GpsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because the parent here only supplies
    // layout params and the view is added by hand below. attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.gps_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the view that failed. For example, a
    // missing switch leaves id = R.id.switch_gps_enable, and the message names it. The label and
    // the String below share a name, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.menu_header_coordinate_system;
      TextView menuHeaderCoordinateSystem = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderCoordinateSystem == null) {
        break missingId;
      }

      id = R.id.recycler_gps_coordinate_system_options;
      RecyclerView recyclerGpsCoordinateSystemOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGpsCoordinateSystemOptions == null) {
        break missingId;
      }

      id = R.id.switch_gps_enable;
      SwitchMaterial switchGpsEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchGpsEnable == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new GpsSettingsBinding((LinearLayout) rootView, menuHeaderCoordinateSystem, recyclerGpsCoordinateSystemOptions, switchGpsEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
