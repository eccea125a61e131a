/*
 * Declares cancel together with getters for a b1_2, which offers write, and a d1_2, which offers
 * read.
 */
package okio;

public interface c1_2 {
    void cancel();

    b1_2 getSink();

    d1_2 getSource();
}
