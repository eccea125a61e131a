package app.errors;

import com.gardatec.dortavio.utility.tcp.internal.ErrorId;

/**
 * Helpers for working with error ids
 */
public final class ErrorIdLookup {
    // Falls back to UNKNOWN_ERROR when no id carries the given value.
    public static ErrorId findByValue(int value) {
        // The scan keeps the first match in declaration order, so a value shared by two ids always
        // resolves to the earlier one.
        ErrorId[] values = ErrorId.values();
        int length = values.length;
        ErrorId found = null;

        for(int index = 0; index < length; ++index) {
            ErrorId it = values[index];
            if (it.getValue() == value) {
                found = it;
                break;
            }
        }

        if (found == null) {
            found = ErrorId.UNKNOWN_ERROR;
        }

        return found;
    }
}
