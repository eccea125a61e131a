/*
 * Abstract base declaring nothing itself; subclasses inherit from d and implement f.
 */
package app.logback;

import ch.qos.logback.core.spi.d;
import ch.qos.logback.core.spi.f;

public abstract class BaseLogAppender extends d implements f {
}
