/*
 * Holds one shared, mutable static message string, null until assigned.
 */
package app.config3;

public abstract class TimeoutMessages {

    public static String timeout_message;
}
