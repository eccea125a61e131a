/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.gardatec.dortavio.view.screens.fragments;

public final class FragmentsPlaceholder {
}
