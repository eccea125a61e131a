/*
 * Final class that declares no fields, constructors or methods of its own.
 */
package dortavio.feature.challenges.fragment;

public final class RewardCompanion {

}
