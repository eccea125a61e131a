package app.auth;

import com.gardatec.dortavio.utility.SessionLogoutManager;

import dortavio.core.common.model.LogoutType;

/**
 * Something that can log the user out.
 * @see SessionLogoutManager
 */
public abstract interface Logoutable {

    void logout(LogoutType logoutType);

    boolean isUserAuthenticated();

    /**
     * Logs out with {@link LogoutType#NORMAL}.
     *
     * @param $this the instance to log out, a {@link SessionLogoutManager}
     */
    public static void logoutNormally(Logoutable $this) {
        // The cast throws ClassCastException for any Logoutable that is not a
        // SessionLogoutManager.
        LogoutType type = LogoutType.NORMAL;
        ((SessionLogoutManager) $this).logout(type);
    }
}
