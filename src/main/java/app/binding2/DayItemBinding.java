/*
 * Holds typed references to the views of the day_item layout so callers reach them without
 * repeated lookups. The inflate methods build the layout detached, add it to the parent only when
 * asked, and pass the root to bind. bind finds each required child by id in a fixed order and
 * builds the binding only when every one is present; otherwise it throws, naming the first missing
 * id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DayItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView daySecondTitle;
    @NonNull
    public final TextView dayTitle;
    @NonNull
    public final ImageView fnolIcon;
    @NonNull
    public final View line;

    public DayItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
            @NonNull TextView daySecondTitle, @NonNull TextView dayTitle,
            @NonNull ImageView fnolIcon, @NonNull View line) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.daySecondTitle = daySecondTitle;
        this.dayTitle = dayTitle;
        this.fnolIcon = fnolIcon;
        this.line = line;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the inflated root, not the parent, is returned and
    // handed to bind; attaching is done by hand below.
    View root = inflater.inflate(R.layout.day_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, which skips the constructor.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.day_second_title;
      TextView daySecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (daySecondTitle == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.fnol_icon;
      ImageView fnolIcon = ViewBindings.findChildViewById(rootView, id);
      if (fnolIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DayItemBinding((ConstraintLayout) rootView, arrowIcon, daySecondTitle, dayTitle, fnolIcon, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
