/*
 * Final class with no members beyond one eagerly created shared instance in INSTANCE.
 */
package util.holders;

public final class SharedUtils {
    public static final SharedUtils INSTANCE = new SharedUtils();
}
