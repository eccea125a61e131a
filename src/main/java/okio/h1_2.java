/*
 * Declares an empty final class with no fields or methods, so only the default constructor exists.
 */
package okio;

public final class h1_2 {
}
