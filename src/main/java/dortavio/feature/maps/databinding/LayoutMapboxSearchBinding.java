/*
 * Binds the layout_mapbox_search layout: a FrameLayout root holding a back and a close button, a
 * title, a tab strip, a ViewPager2 container, a query text view and divider views. It also holds
 * an included section that gets its own binding. inflate creates the layout and then calls bind;
 * callers that already have the root call bind directly. bind looks up eleven ids in a fixed
 * order. For the included section it hands the found view to the nested binding's bind, and
 * construction happens only after every lookup has succeeded.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import dortavio.feature.maps.R;

public final class LayoutMapboxSearchBinding implements ViewBinding {
  /**
   * Unlike the other layouts in this package, this root is a FrameLayout, and bind casts to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonClose;

  /**
   * A ConstraintLayout Group helper. It is found and null-checked like an ordinary child view,
   * even though it only references other views by id.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ConstraintLayout layoutSearchInput;

  @NonNull
  public final View line;

  /**
   * Holds the binding of the included section rather than a bare View. The included section's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutMapboxSearchByTextBinding mapboxSearchByText;

  @NonNull
  public final ViewPager2 mapboxSearchContainer;

  @NonNull
  public final TabLayout mapboxSearchTabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  @NonNull
  public final MaterialTextView tvQueryText;

  private LayoutMapboxSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonBack,
      @NonNull ImageView buttonClose, @NonNull Group contentGroup,
      @NonNull ConstraintLayout layoutSearchInput, @NonNull View line,
      @NonNull LayoutMapboxSearchByTextBinding mapboxSearchByText,
      @NonNull ViewPager2 mapboxSearchContainer, @NonNull TabLayout mapboxSearchTabs,
      @NonNull TextView title, @NonNull View topLine, @NonNull MaterialTextView tvQueryText) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.contentGroup = contentGroup;
    this.layoutSearchInput = layoutSearchInput;
    this.line = line;
    this.mapboxSearchByText = mapboxSearchByText;
    this.mapboxSearchContainer = mapboxSearchContainer;
    this.mapboxSearchTabs = mapboxSearchTabs;
    this.title = title;
    this.topLine = topLine;
    this.tvQueryText = tvQueryText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapboxSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from any container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapboxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_mapbox_search, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapboxSearchBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each search, so a break leaves it naming the first missing view.
    // Checks stop at that view, and any later ids are never searched.
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.layout_search_input;
      ConstraintLayout layoutSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchInput == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mapbox_search_by_text;
      // The included section is first found as a plain View. Its id is checked here like any
      // other.
      View mapboxSearchByText = ViewBindings.findChildViewById(rootView, id);
      if (mapboxSearchByText == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming the included section's missing
      // child, before the outer checks resume. So if both img_close inside the section and
      // mapbox_search_container are missing, the error names img_close.
      LayoutMapboxSearchByTextBinding binding_mapboxSearchByText = LayoutMapboxSearchByTextBinding.bind(mapboxSearchByText);

      id = R.id.mapbox_search_container;
      ViewPager2 mapboxSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapboxSearchContainer == null) {
        break missingId;
      }

      id = R.id.mapbox_search_tabs;
      TabLayout mapboxSearchTabs = ViewBindings.findChildViewById(rootView, id);
      if (mapboxSearchTabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_query_text;
      MaterialTextView tvQueryText = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryText == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is some other view type.
      return new LayoutMapboxSearchBinding((FrameLayout) rootView, buttonBack, buttonClose,
          contentGroup, layoutSearchInput, line, binding_mapboxSearchByText, mapboxSearchContainer,
          mapboxSearchTabs, title, topLine, tvQueryText);
    }
    // Reports the missing id as its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
