/*
 * Declares a final class with no members, so it carries no behavior.
 */
package com.gardatec.dortavio.viewmodel;

public final class PlaceholderDisplayHelper {
}
