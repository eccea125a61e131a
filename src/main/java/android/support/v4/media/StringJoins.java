package android.support.v4.media;

/**
 * String helpers that the shrunk toString() methods and TimeFormatter call: each joins its
 * parts in the order the callers' text reads.
 */
public final class StringJoins {

    private StringJoins() {
    }

    /** prefix + value + suffix */
    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** first + second */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** first + second */
    public static String join(String first, String second) {
        return first + second;
    }

    /** a + b + c + d + e, left open for endJoin(). */
    public static StringBuilder startJoin(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Closes a builder from startJoin(): the value, then the suffix. */
    public static String endJoin(StringBuilder builder, String suffix, int value) {
        return builder.append(value).append(suffix).toString();
    }
}
