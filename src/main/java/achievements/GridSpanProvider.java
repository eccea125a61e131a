package achievements;

/**
 * Reports a span count through getSpan. It is a separate type from SpanProvider despite the same
 * method.
 */
public interface GridSpanProvider {
    int getSpan();
}
