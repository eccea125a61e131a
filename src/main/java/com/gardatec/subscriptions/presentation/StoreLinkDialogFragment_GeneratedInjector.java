package com.gardatec.subscriptions.presentation;

/**
 * A component implementing this fills StoreLinkDialogFragment's injected fields.
 */
public interface StoreLinkDialogFragment_GeneratedInjector {
  void injectStoreLinkDialogFragment(StoreLinkDialogFragment storeLinkDialogFragment);
}
