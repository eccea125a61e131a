/*
 * Declares no members, so it holds no state and no behavior.
 */
package com.gardatec.dortavio.service;

public final class ServiceHelper {

}
