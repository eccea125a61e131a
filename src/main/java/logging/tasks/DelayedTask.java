/*
 * Abstract RunnableTask subtype exposing a shared DEFAULT_DELAY built once from zero.
 */
package logging.tasks;

import ch.qos.logback.core.util.c;

public abstract class DelayedTask extends RunnableTask {
    public static final c DEFAULT_DELAY;

    static {
        DEFAULT_DELAY = new c((long)0);
    }
}
