/*
 * Holds a single mutable background flag, false until set, with no synchronization.
 */
package app.state2;

public final class AppBackgroundState {

    private boolean isAppInBackground;

    public final boolean isAppInBackground() {
        return isAppInBackground;
    }

    public final void setAppInBackground(boolean value) {
        isAppInBackground = value;
    }
}
