package app.core;

/**
 * Abstract base built on a Logback SPI class.
 */
public abstract class LogAppenderBase extends ch.qos.logback.core.spi.d {
}
