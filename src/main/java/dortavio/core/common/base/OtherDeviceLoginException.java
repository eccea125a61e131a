package dortavio.core.common.base;

public final class OtherDeviceLoginException extends AppException {
    /**
     * Shared instance whose stack trace is captured once, when the class initializes.
     */
    public static final OtherDeviceLoginException INSTANCE = new OtherDeviceLoginException("User logged in to an other device");

    public OtherDeviceLoginException(String message) {
        super(message);
    }
}
