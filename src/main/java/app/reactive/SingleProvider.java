/*
 * Declares a single method, getSingle, which returns an l_2 instance.
 */
package app.reactive;

import io.reactivex.l_2;

public interface SingleProvider {
    l_2 getSingle();
}
