/*
 * Wraps one color choice row. inflate builds the color_picker_item layout and passes its root to
 * bind. bind finds the check box and background layout by id and fails with the missing id's name
 * if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ColorPickerItem implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /** Checkbox for this color. */
    @NonNull
    public final CheckBox colorCheckBox;

    /** Background layout. */
    @NonNull
    public final LinearLayout layoutBackground;

    /**
     * Takes views that were already found; bind is the usual way to obtain them.
     */
    public ColorPickerItem(
            @NonNull LinearLayout rootView,
            @NonNull CheckBox colorCheckBox,
            @NonNull LinearLayout layoutBackground) {
        this.rootView = rootView;
        this.colorCheckBox = colorCheckBox;
        this.layoutBackground = layoutBackground;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ColorPickerItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so root stays the row itself. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.color_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerItem bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the missing view's id. If
    // the check box is found but the background is not, the message names layout_background.
    missingId: {
      id = R.id.color_check_box;
      CheckBox colorCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (colorCheckBox == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      return new ColorPickerItem((LinearLayout) rootView, colorCheckBox, layoutBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
