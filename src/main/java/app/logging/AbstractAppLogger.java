/*
 * Abstract logger type that adds no members, so everything comes from its superclass and
 * interface.
 */
package app.logging;

import ch.qos.logback.core.spi.d;
import ch.qos.logback.core.spi.f;

public abstract class AbstractAppLogger extends d implements f {
}
