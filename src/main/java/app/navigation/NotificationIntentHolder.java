/*
 * Mutable holder for the object that creates notification intents. It returns null until the
 * setter has been called.
 */
package app.navigation;

import com.gardatec.dortavio.view.screens.MainActivity;

public final class NotificationIntentHolder {
    private NavigationIntentTarget notificationIntentCreator;

    public final NavigationIntentTarget getNotificationIntentCreator() {
        return this.notificationIntentCreator;
    }

    /**
     * The setter only accepts a MainActivity, which must therefore be a NavigationIntentTarget for
     * this assignment to compile.
     */
    public final void setNotificationIntentCreator(MainActivity notificationIntentCreator) {
        this.notificationIntentCreator = notificationIntentCreator;
    }
}
