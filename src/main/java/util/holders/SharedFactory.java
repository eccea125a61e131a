/*
 * Final class with no members beyond one eagerly created shared instance in INSTANCE.
 */
package util.holders;

public final class SharedFactory {
    public static final SharedFactory INSTANCE = new SharedFactory();
}
