/*
 * Declares no fields, constructors or methods beyond the defaults.
 */
package com.gardatec.dortavio.view.dialogs;

public final class WhatsNewCompanion {
}
