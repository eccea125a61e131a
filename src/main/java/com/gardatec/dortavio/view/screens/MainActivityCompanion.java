/*
 * Empty final class with no members or behaviour.
 */
package com.gardatec.dortavio.view.screens;

public final class MainActivityCompanion {
}
