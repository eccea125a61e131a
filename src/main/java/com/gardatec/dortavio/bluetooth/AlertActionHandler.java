/*
 * An empty final class with no fields or methods.
 */
package com.gardatec.dortavio.bluetooth;

public final class AlertActionHandler {
    }
