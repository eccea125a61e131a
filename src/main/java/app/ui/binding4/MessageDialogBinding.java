/*
 * Binds a message dialog layout: a MaterialButton, a ScrollView and a message TextView under a
 * LinearLayout root. inflate builds the layout and delegates to bind, which looks the three views
 * up in order and either returns a binding or throws naming the first missing one.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class MessageDialogBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvMessage;

    /**
     * Accepts views without checking them; bind is where presence is enforced.
     */
    public MessageDialogBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton button,
            @NonNull ScrollView scrollView,
            @NonNull TextView tvMessage)
    {
        this.rootView = rootView;
        this.button = button;
        this.scrollView = scrollView;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public LinearLayout getRootView()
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
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; with attachToParent true, addView needs it
    // non-null.
    View root = inflater.inflate(R.layout.message_dialog_binding4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button is tried first, then scroll_view, then tv_message; if scroll_view is absent, id
      // holds it and tv_message is not searched.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new MessageDialogBinding((LinearLayout) rootView, button, scrollView, tvMessage);
    }
    // Turns id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
