/*
 * Binds the fragment_add_widget layout, rooted in a LinearLayout, to typed fields for a close
 * button, a divider view, a RecyclerView and a title. inflate loads the layout and passes its root
 * to bind. bind looks up each child by id and either returns a populated binding or throws, naming
 * the first view it could not find.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.challenges.R;

public final class FragmentAddWidgetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView buttonClose;

  public final View line;

  public final RecyclerView rvWidgets;

  public final TextView title;

  private FragmentAddWidgetBinding(LinearLayout rootView, ImageView buttonClose,
      View line, RecyclerView rvWidgets, TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.line = line;
    this.rvWidgets = rvWidgets;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAddWidgetBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout's root layout params are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentAddWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the next lines add the
    // root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_add_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddWidgetBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves the missing view's
    // id for the error message. For example, if line is absent, id is R.id.line and title is never
    // looked up.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvWidgets;
      RecyclerView rvWidgets = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgets == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentAddWidgetBinding((LinearLayout) rootView, buttonClose, line, rvWidgets,
          title);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
