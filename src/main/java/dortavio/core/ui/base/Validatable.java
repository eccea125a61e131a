/*
 * Lets an implementing type report through isValid whether its current state is acceptable.
 */
package dortavio.core.ui.base;

public interface Validatable {
    boolean isValid();
}
