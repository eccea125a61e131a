/*
 * Binds a one-line option item whose LinearLayout root also serves as the option container. bind
 * looks up only the text view by id and reuses the root for layoutOption. As a result, getRoot and
 * layoutOption return the same object.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.gallery.R;

public final class ItemSimpleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTxtOption;

  /**
   * Same instance as rootView, so listeners or padding set through it apply to the whole item.
   */
  @NonNull
  public final LinearLayout layoutOption;

  private ItemSimpleTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTxtOption, @NonNull LinearLayout layoutOption) {
    this.rootView = rootView;
    this.itemTxtOption = itemTxtOption;
    this.layoutOption = layoutOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_txt_option;
      // findChildViewById searches only below the root, so the root itself cannot be found this
      // way and is taken from rootView directly.
      TextView itemTxtOption = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtOption == null) {
        break missingId;
      }

      // The root layout itself is the option layout.
      LinearLayout layoutOption = (LinearLayout) rootView;

      // Both root arguments are the same object. A root of another type fails at the earlier cast
      // with ClassCastException, and only once the text view was found.
      return new ItemSimpleTextBinding((LinearLayout) rootView, itemTxtOption, layoutOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
