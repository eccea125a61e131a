/*
 * Declares the method a component calls to inject an NpsDialogFragment.
 */
package com.gardatec.dortavio.nps;

public interface NPSDialog_GeneratedInjector {
 void injectNpsDialogFragment(NpsDialogFragment npsDialogFragment);
}
