/*
 * Final error type with one shared, reusable instance created at class initialization.
 */
package app.error2;

public final class NoDataException extends AppException
{
    public static final NoDataException INSTANCE = new NoDataException();
}
