/*
 * Value object holding one int titleRes that always reports a span of 3 through SpanProvider.
 * Equality and hash depend only on titleRes, so two instances built from the same value are
 * interchangeable as map or set keys.
 */
package achievements;

public final class UserIconTitle implements SpanProvider {
    private final int titleRes;

    public UserIconTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof UserIconTitle))
            return false;
        UserIconTitle other = (UserIconTitle)o;
        return titleRes == other.titleRes;
    }

    @Override
    public final int getSpan() {
        return 3;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(titleRes);
    }

    @Override
    public final String toString() {
        return "UserIconTitle(titleRes=" + titleRes + ")";
    }
}
