/*
 * Abstract with no members; it declares nothing and cannot be instantiated.
 */
package com.gardatec.dortavio.utility;

public abstract class LogoutTypeMapping {

}
