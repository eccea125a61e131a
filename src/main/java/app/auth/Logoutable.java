package app.auth;

import dortavio.core.common.model.LogoutType;

/**
 * Something that can log the user out.
 */
public abstract interface Logoutable {

    void logout(LogoutType logoutType);

    boolean isUserAuthenticated();

    /**
     * Logs out with {@link LogoutType#NORMAL}.
     *
     * @param $this the instance to log out
     */
    public static void logoutNormally(Logoutable $this) {
        $this.logout(LogoutType.NORMAL);
    }

    default void logoutNormally() {
        logout(LogoutType.NORMAL);
    }
}
