/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.gardatec.dortavio.view.screens.fragments;

public final class FragmentCompanion {
}
