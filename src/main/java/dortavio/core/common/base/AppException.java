/*
 * Checked throwable base class that requires a message and returns it exactly as it was stored.
 */
package dortavio.core.common.base;

import androidx.annotation.NonNull;

public abstract class AppException extends Throwable {
    private final String message;

    public AppException(@NonNull String message) {
        super(message);
        this.message = message;
    }

    @NonNull
    @Override
    public String getMessage() {
        return message;
    }
}
