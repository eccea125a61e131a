/*
 * An empty final class with no fields or methods.
 */
package dortavio.feature.challenges.adapter;

public final class AdapterMarkerE {

}
