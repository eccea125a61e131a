package app.io;

/**
 * A resource that can be closed.
 */
public interface ResourceCloseable
	extends AutoCloseable
{}
