/*
 * Abstract type whose subclasses decide whether they match another Matcher2.
 */
package app.util2;

public abstract class Matcher2 {
    public abstract boolean matches(Matcher2 matcher);
}
