/*
 * Binds the fragment_language_selector layout: a ConstraintLayout root with an AppBarLayout, a
 * MaterialToolbar, a plain View (appBarLine), a ListView and an apply MaterialButton. Either
 * inflate overload builds the tree and delegates to bind, which looks up five children by id. bind
 * returns a holder of final references to them. Any lookup that fails stops the search and raises
 * an exception naming that id, so a returned holder never has a null field.
 */
package dortavio.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import dortavio.core.ui.R;

public final class FragmentLanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as a plain View, so any view with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View appBarLine;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ListView languageList;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentLanguageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View appBarLine,
      @NonNull MaterialButton btnApply, @NonNull ListView languageList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarLine = appBarLine;
    this.btnApply = btnApply;
    this.languageList = languageList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while the false flag defers
    // attaching to the addView call below.
    View root = inflater.inflate(R.layout.fragment_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is appBarLayout, appBarLine, btn_apply, language_list, toolbar. If only
    // toolbar is missing, all four earlier lookups succeed and id ends as R.id.toolbar, which the
    // message then names.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarLine;
      View appBarLine = ViewBindings.findChildViewById(rootView, id);
      if (appBarLine == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.language_list;
      ListView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentLanguageSelectorBinding((ConstraintLayout) rootView, appBarLayout,
          appBarLine, btnApply, languageList, toolbar);
    }
    // The failing id is converted to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
