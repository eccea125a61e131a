/*
 * Declares no members, so it carries no constants or behavior.
 */
package com.gardatec.dortavio.utility;

public final class UtilityConstants {

}
