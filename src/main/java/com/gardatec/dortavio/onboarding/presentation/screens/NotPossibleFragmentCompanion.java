/*
 * Empty class with no members or behaviour of its own.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

public final class NotPossibleFragmentCompanion {
}
