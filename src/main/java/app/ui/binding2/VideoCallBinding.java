/*
 * View binding for a video-call screen: a LinearLayout root with an app bar and toolbar, a divider
 * line, an end-session button, a buffering label and a WebRTC SurfaceViewRenderer for the remote
 * video. The caller builds it from views found elsewhere, because no inflate helper is declared
 * here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.webrtc.SurfaceViewRenderer;

public final class VideoCallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final View appBarLine;
    @NonNull
    public final TextView buttonEndSession;
    /**
     * A WebRTC renderer that draws the remote party's video frames.
     */
    @NonNull
    public final SurfaceViewRenderer remoteView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvBuffering;

    /**
     * No checks run, so every argument must be a non-null view taken from the same inflated
     * layout.
     */
    public VideoCallBinding(LinearLayout rootView, AppBarLayout appBarLayout, View appBarLine, TextView buttonEndSession, SurfaceViewRenderer remoteView, MaterialToolbar toolbar, TextView tvBuffering) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.appBarLine = appBarLine;
        this.buttonEndSession = buttonEndSession;
        this.remoteView = remoteView;
        this.toolbar = toolbar;
        this.tvBuffering = tvBuffering;
    }

    /**
     * Returns the same root as getRoot, typed as LinearLayout so callers avoid a cast.
     */
    @NonNull
    public final LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
