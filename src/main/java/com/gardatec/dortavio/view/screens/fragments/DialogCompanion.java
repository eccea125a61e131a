/*
 * Empty type with no members; ProfileEditBottomSheet.Companion is held as this type.
 */
package com.gardatec.dortavio.view.screens.fragments;

public final class DialogCompanion {
}
