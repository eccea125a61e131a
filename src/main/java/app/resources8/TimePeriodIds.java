/*
 * Groups fixed int constants under period names plus one more name; being abstract, the class
 * cannot be instantiated directly and is read through its static fields.
 */
package app.resources8;

public abstract class TimePeriodIds {
    public static final int day = 2131886080;
    public static final int month = 2131886084;
    public static final int mtrl_badge_content_description = 2131886085;
    public static final int week = 2131886086;
    public static final int year = 2131886087;
}
