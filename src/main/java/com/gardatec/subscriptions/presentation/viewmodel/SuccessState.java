/*
 * Success state without fields; the static INSTANCE is the one shared object.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

/** Success state */
public final class SuccessState extends ViewModelStates.State {
  public static final SuccessState INSTANCE = new SuccessState();
}
