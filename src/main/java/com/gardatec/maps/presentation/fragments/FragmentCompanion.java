/*
 * Empty class that has no members, state or behavior.
 */
package com.gardatec.maps.presentation.fragments;

public final class FragmentCompanion {}
