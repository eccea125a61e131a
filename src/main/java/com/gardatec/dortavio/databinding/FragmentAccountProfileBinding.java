/*
 * Gives typed access to the fragment_account_profile layout: a FrameLayout for the included logout
 * button, a list and a text view. inflate builds the tree and hands its root to bind, which
 * resolves those three children by id and throws on the first one absent. The root LinearLayout is
 * exposed twice, through getRoot and through the public field rootView, and both refer to the same
 * object.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class FragmentAccountProfileBinding implements ViewBinding {
    /**
     * The trailing underscore keeps this private root apart from the public rootView field; bind
     * passes the same LinearLayout to both.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final FrameLayout includeLogoutButton;

    @NonNull
    public final RecyclerView recycleViewAccountProfile;

    /**
     * Taken from the root itself rather than from a child lookup, so it never triggers the
     * missing-view error.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private FragmentAccountProfileBinding(@NonNull LinearLayout rootView_,
            @NonNull FrameLayout includeLogoutButton,
            @NonNull RecyclerView recycleViewAccountProfile, @NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView_ = rootView_;
        this.includeLogoutButton = includeLogoutButton;
        this.recycleViewAccountProfile = recycleViewAccountProfile;
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view the layout root, which bind casts
        // to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_account_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_logout_button;
            FrameLayout includeLogoutButton = ViewBindings.findChildViewById(rootView, id);
            if (includeLogoutButton == null) {
                break missingId;
            }

            id = R.id.recycle_view_account_profile;
            RecyclerView recycleViewAccountProfile = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewAccountProfile == null) {
                break missingId;
            }

            // No id lookup here: the root is used as is and is also passed as the first
            // constructor argument, so getRoot() and rootView match.
            LinearLayout rootView2 = (LinearLayout) rootView;

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new FragmentAccountProfileBinding((LinearLayout) rootView, includeLogoutButton,
                    recycleViewAccountProfile, rootView2, textView);
        }
        // id holds the last looked-up id, e.g. R.id.text_view when the button and the list were
        // found but the text view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
