package dortavio.core.common.base;

public final class FeatureDisabledException extends AppException {
    /**
     * Shared instance whose stack trace is captured once, when the class initializes.
     */
    public static final FeatureDisabledException INSTANCE = new FeatureDisabledException("Feature disabled by configuration");

    public FeatureDisabledException(String message) {
        super(message);
    }
}
