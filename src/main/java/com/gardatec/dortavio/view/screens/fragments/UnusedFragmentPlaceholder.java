/*
 * A final class with no fields, constructors or methods of its own.
 */
package com.gardatec.dortavio.view.screens.fragments;

public final class UnusedFragmentPlaceholder {
}
