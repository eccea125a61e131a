/*
 * Abstract checked throwable base; callers must declare or catch its subclasses.
 */
package app.error2;

public abstract class AppException extends Throwable
{
}
