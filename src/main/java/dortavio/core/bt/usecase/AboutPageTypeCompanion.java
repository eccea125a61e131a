/*
 * Carries no state; only an empty public constructor is declared.
 */
package dortavio.core.bt.usecase;

public final class AboutPageTypeCompanion {
  public AboutPageTypeCompanion() {

  }
}
