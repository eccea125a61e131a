/*
 * Declares a final class with no members and no declared supertype.
 */
package com.gardatec.dortavio.viewmodel.gps;

public final class GpsEventEmpty
{
}
