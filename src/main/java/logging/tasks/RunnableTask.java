/*
 * Abstract base combining Runnable with a superclass from the logging library's spi package.
 */
package logging.tasks;

import ch.qos.logback.core.spi.d;

public abstract class RunnableTask extends d implements Runnable {}
