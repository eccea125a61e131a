/*
 * Declares one method through which a component injects an AlertHistoryDetailsFragment instance.
 */
package com.gardatec.dortavio.notifications.presentation.details;

public interface AlertHistoryDetailsFragment_GeneratedInjector {
  void injectAlertHistoryDetailsFragment(AlertHistoryDetailsFragment alertHistoryDetailsFragment);
}
