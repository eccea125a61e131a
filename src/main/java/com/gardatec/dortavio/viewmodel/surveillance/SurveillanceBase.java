package com.gardatec.dortavio.viewmodel.surveillance;

/**
 * Root type of the surveillance screen's effects; SurveillanceLabeled and GenericError build on it.
 */
public abstract class SurveillanceBase {
    public static final int $stable = 0;

    /**
     * An error the screen reports by its type; the screen is disabled after it.
     */
    public static final class GenericError extends SurveillanceBase {
        private final ErrorType errorType;

        public GenericError(ErrorType errorType) {
            this.errorType = errorType;
        }

        public final ErrorType getErrorType() {
            return this.errorType;
        }

        public enum ErrorType {
            NOT_SELECTED_DASH_CAM,
            EMPTY_CONFIG
        }
    }
}
