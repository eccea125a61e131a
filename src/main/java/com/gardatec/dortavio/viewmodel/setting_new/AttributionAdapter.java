/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class AttributionAdapter {
}
