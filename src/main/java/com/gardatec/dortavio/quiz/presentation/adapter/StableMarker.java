/*
 * Holds one public constant, $stable, set to zero, and nothing else.
 */
package com.gardatec.dortavio.quiz.presentation.adapter;

public abstract class StableMarker {
    public static final int $stable = 0;
}
