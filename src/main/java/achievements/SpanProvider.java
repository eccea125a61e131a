/*
 * Java contract for anything that reports a single integer span through getSpan.
 */
package achievements;

public interface SpanProvider {
    int getSpan();
}
